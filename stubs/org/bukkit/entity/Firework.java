// Stand-in for Bukkit's Firework.
package org.bukkit.entity;

import org.bukkit.inventory.meta.FireworkMeta;

public class Firework
{
	public FireworkMeta getFireworkMeta() { return new FireworkMeta(); }
	/**
	 * Prints the meta rather than storing it, unlike Bukkit.
	 */
	public void setFireworkMeta(FireworkMeta meta) { System.out.println("Firework launched: " + meta); }
}
