// Stand-in for Bukkit's World.
package org.bukkit;

import org.bukkit.entity.Firework;

public class World
{
	public <T> T spawn(Location location, Class<T> type) { return type.cast(new Firework()); }
}
