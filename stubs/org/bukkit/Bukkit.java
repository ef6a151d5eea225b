// Stand-in for a Minecraft server, run on standard input.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit
{
	private static final Map<String, Player> players = new LinkedHashMap<>();
	public static Collection<Player> getOnlinePlayers() { return players.values(); }
	/**
	 * Unlike Bukkit, where the server calls the plugin, this reads lines of sender name, command
	 * and arguments from standard input until input ends, then calls onDisable; "console op name"
	 * marks that player op.
	 */
	public static void main(String[] args) throws Exception
	{
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.description = new PluginDescriptionFile(yml);
		plugin.config = new FileConfiguration(plugin.description.getName());
		plugin.onEnable();
		Map<String, Map<String, List<String>>> listed = (Map) yml.get("commands");
		List<String> commands = new ArrayList<>(listed.keySet());
		listed.values().forEach(command -> commands.addAll(command.get("aliases")));
		CommandSender console = new CommandSender("console");
		console.op = true;
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			String[] words = in.nextLine().trim().split("\\s+");
			if (words.length < 2)
				continue;
			CommandSender sender = words[0].equals("console") ? console : players.computeIfAbsent(words[0], Player::new);
			if (sender == console && words[1].equals("op") && words.length > 2)
				players.computeIfAbsent(words[2], Player::new).op = true;
			else if (commands.contains(words[1].toLowerCase()))
				plugin.onCommand(sender, new Command(), words[1], Arrays.copyOfRange(words, 2, words.length));
			else
				sender.sendMessage("Unknown command.");
		}
		plugin.onDisable();
	}
}
