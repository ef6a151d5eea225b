// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor
{
	/**
	 * Only four of Bukkit's colours.
	 */
	WHITE('f'), GOLD('6'), RED('c'), GREEN('a');
	private final char code;
	ChatColor(char code) { this.code = code; }
	public String toString() { return "\u00a7" + code; }
}
