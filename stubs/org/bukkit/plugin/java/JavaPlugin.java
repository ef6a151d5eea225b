// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin
{
	public PluginDescriptionFile description;
	public FileConfiguration config;
	public PluginDescriptionFile getDescription() { return description; }
	public FileConfiguration getConfig() { return config; }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public void saveConfig()
	{
		try
		{
			config.save();
		}
		catch (IOException e)
		{
			// Throws on a failed write, whereas Bukkit only logs it.
			throw new UncheckedIOException(e);
		}
	}
}
