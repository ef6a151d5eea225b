package me.obmelio.SignalFlare;

import java.util.Calendar;
import java.util.HashMap;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point and /flare handler. Cooldowns live only in this object's map, keyed by player
 * name.
 */
public class FlareHandler extends JavaPlugin implements Listener
{
	// Create a logger object for logger output
	public final Logger logger = Logger.getLogger("Minecraft");
	// Static handler reference
	public static FlareHandler plugin;
	// Alert on disable
	public void onDisable()
	{
		// Get the description
		PluginDescriptionFile pdFile = this.getDescription();
		// Alert in console.
		this.logger.info("[" + pdFile.getName() + "]" + " Version " + pdFile.getVersion() + " was disabled.");
	}
	
	public void onEnable()
	{
		// Get description
		PluginDescriptionFile pdFile = this.getDescription();
		// Enable the plugin with message.
		this.logger.info("[" + pdFile.getName() + "]" + " Version " + pdFile.getVersion() + " was enabled.");
		// Log author
		this.logger.info("[" + pdFile.getName() + "]" + " Author: Example Author - www.author.example");
		this.logger.info("[" + pdFile.getName() + "]" + " Usage: /flare");
		// Try to generate config
		this.getConfig().options().copyDefaults(true);
		// Saving after copyDefaults writes any defaults missing from the file to disk. This is how
		// "height" and "cooldown", read by onCommand, get there when the defaults define them.
		this.saveConfig();
	}
	// Make a hashmap for players and cooldowns
	private HashMap<String, Calendar> cooldowns = new HashMap<String,Calendar>();
	// If a command is used
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		// If the command used is from this plugin
		if (label.equalsIgnoreCase("flare") || label.equalsIgnoreCase("signalflare")) 
		{

			// Check if sender is not a player
			if (!(sender instanceof Player)) 
			{
				// Tell console this command is for players only
				sender.sendMessage(ChatColor.WHITE + "[" + ChatColor.GOLD + "SignalFlare" + ChatColor.WHITE + "] " + ChatColor.RED + "Only for players.. Sorry console fella.");
				// Non-player senders stop here because the flare needs a player's world and
				// location.
				return true;
			}
			// If player does not have permission
			if(!sender.hasPermission("signalflare.use"))
			{
				// Let the player know they don't have access
				sender.sendMessage(ChatColor.WHITE + "[" + ChatColor.GOLD + "SignalFlare" + ChatColor.WHITE + "] " + ChatColor.RED + "Access denied.");
				// Permission is checked before the cooldown, so denied senders never get an entry
				// in the cooldowns map.
				return true;
			}
			// Check if the player is already in the cooldowns hashmap
			if(cooldowns.containsKey(sender.getName()))
			{
				// Get the player's cooldown time
				Calendar cooldown = cooldowns.get(sender.getName());
				// Current time
				Calendar current = Calendar.getInstance();
				// If the cooldown has not passed
				if(cooldown.after(current))
				{
					// Notify player and cancel the method
					sender.sendMessage(ChatColor.WHITE + "[" + ChatColor.GOLD + "SignalFlare" + ChatColor.WHITE + "] " + ChatColor.RED + "Cooldown active. Please wait.");
					// Returning here leaves the stored time untouched, so repeated tries during
					// the wait never extend it. An expired entry is removed just below. A new one,
					// now plus the config "cooldown" seconds (for example 30 gives a time 30
					// seconds ahead), is stored only when a flare launches.
					return true;
				}
				// Cooldown has passed, remove instance and continue
				cooldowns.remove(sender.getName());
			}
			// For every player currently online
			for(Player p : Bukkit.getOnlinePlayers())
			{
				// If the player is the sender
				if(p.getName().equalsIgnoreCase(sender.getName()))
				{
					// Spawn a firework
					Firework fw = p.getWorld().spawn(p.getLocation(), Firework.class);
					// Get firework data
					FireworkMeta fm = fw.getFireworkMeta();
					// Build the effect
					FireworkEffect fwe = FireworkEffect.builder().flicker(true).withColor(Color.ORANGE).withFade(Color.RED).with(FireworkEffect.Type.BURST).trail(true).build();
					// Put the effect on the firework
					fm.addEffect(fwe);
					// Get height from config
					int flyPow = Integer.parseInt(this.getConfig().getString("height"));
					// Apply the height to the firework
					fm.setPower(flyPow);
					// Apply changes to firework
					fw.setFireworkMeta(fm);
					// Let the player know what's going on
					sender.sendMessage(ChatColor.WHITE + "[" + ChatColor.GOLD + "SignalFlare" + ChatColor.WHITE + "] " + ChatColor.GREEN + "Launched a sparkly flare into the air");
					// Make a new cooldown instance for the given player
					Calendar newCooldown = Calendar.getInstance();
					// Add the seconds from config
					newCooldown.add(Calendar.SECOND, this.getConfig().getInt("cooldown"));
					// Put the new cooldown in the player key
					this.cooldowns.put(sender.getName(), newCooldown);

				}
			}

			// Every handled case returns true, so the server never shows the command's usage text.
			// This includes when no online player's name matches the sender, ignoring case, and
			// nothing launches.
			return true;

	    }
		// If no command is used
		return true;

	}


}
