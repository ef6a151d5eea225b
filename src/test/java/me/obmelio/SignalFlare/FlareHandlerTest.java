/*
 * Drives the plugin through the Bukkit stub: each test feeds console and player commands as
 * standard input, captures chat lines and the Minecraft logger in one text, and checks that text
 * and the saved config.yml. flare starts with no config file, while waitPassed writes one first.
 */
package me.obmelio.SignalFlare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;
import org.bukkit.Bukkit;
import org.junit.Test;

public class FlareHandlerTest
{
	private final Path config = Path.of("plugins/SignalFlare/config.yml");

	/**
	 * System.out and the log handler write into one buffer. The flush is needed because
	 * StreamHandler holds records until it is flushed.
	 */
	private String run(String input) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StreamHandler log = new StreamHandler(out, new SimpleFormatter());
		Logger.getLogger("Minecraft").addHandler(log);
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out));
		Bukkit.main(null);
		log.flush();
		return out.toString();
	}

	@Test
	public void flare() throws Exception
	{
		Files.deleteIfExists(config);
		String out = run("console op al\nal flare\nal signalflare\nbo flare\nconsole op bo\nbo FLARE\nconsole flare\nal x\n");
		for (String line : new String[] { "1.0 was enabled.", "power 2, effects [flicker true, colour ORANGE, fade RED, type BURST, trail true]",
				"\u00a7aLaunched", "Cooldown active",
				"[bo] \u00a7f[\u00a76SignalFlare\u00a7f] \u00a7cAccess denied.", "Only for players", "[al] Unknown command.", "1.0 was disabled." })
			assertTrue(line, out.contains(line));
		// Splitting gives one piece more than the number of matches, so 3 means two launches: al's
		// first flare and bo's after being made op.
		assertEquals(3, out.split("Launched").length);
		assertEquals("height: 2\ncooldown: 30\n", Files.readString(config));
	}

	@Test
	public void waitPassed() throws Exception
	{
		Files.writeString(Files.createDirectories(config.getParent()).resolve("config.yml"), "cooldown: 0\n");
		// A zero cooldown lets cy's second flare launch too. Saving keeps cooldown first and
		// appends the missing height after it.
		assertEquals(3, run("console op cy\ncy flare\ncy flare\n").split("Launched").length);
		assertEquals("cooldown: 0\nheight: 2\n", Files.readString(config));
	}
}
