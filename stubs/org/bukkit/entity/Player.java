// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender
{
	public Player(String name) { super(name); }
	/**
	 * Returns a new World on each call, not the player's own world.
	 */
	public World getWorld() { return new World(); }
	public Location getLocation() { return new Location(); }
}
