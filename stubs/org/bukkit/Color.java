// Stand-in for Bukkit's Color.
package org.bukkit;

public enum Color
{
	ORANGE, RED
}
