// Stand-in for Bukkit's FireworkEffect.
package org.bukkit;

import java.util.StringJoiner;

public class FireworkEffect
{
	public enum Type { BURST }
	private final StringJoiner given = new StringJoiner(", ");
	/**
	 * Unlike Bukkit's separate Builder class, the effect builds itself and records each call as
	 * text.
	 */
	public static FireworkEffect builder() { return new FireworkEffect(); }
	public FireworkEffect flicker(boolean flicker) { return add("flicker " + flicker); }
	public FireworkEffect withColor(Color color) { return add("colour " + color); }
	public FireworkEffect withFade(Color color) { return add("fade " + color); }
	public FireworkEffect with(Type type) { return add("type " + type); }
	public FireworkEffect trail(boolean trail) { return add("trail " + trail); }
	public FireworkEffect build() { return this; }
	public String toString() { return given.toString(); }
	private FireworkEffect add(String part)
	{
		given.add(part);
		return this;
	}
}
