// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

public class CommandSender
{
	private final String name;
	public boolean op;
	public CommandSender(String name) { this.name = name; }
	public String getName() { return name; }
	/**
	 * Unlike Bukkit, ignores which permission is asked.
	 */
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
