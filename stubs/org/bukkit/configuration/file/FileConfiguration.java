// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private final File file;
	private final Map<String, Object> defaults;
	private final Map<String, Object> values;
	private boolean copyDefaults;
	public FileConfiguration(String name) throws IOException
	{
		file = new File("plugins/" + name, "config.yml");
		defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		values = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : new LinkedHashMap<>();
	}
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }
	/**
	 * A missing key gives the text "null" here, where Bukkit gives a null reference.
	 */
	public String getString(String path) { return String.valueOf(get(path)); }
	public int getInt(String path) { return get(path) instanceof Number number ? number.intValue() : 0; }
	private Object get(String path) { return values.getOrDefault(path, defaults.get(path)); }
	public void save() throws IOException
	{
		// Defaults join the saved map only when copyDefaults was set, after the existing keys.
		if (copyDefaults)
			defaults.forEach(values::putIfAbsent);
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
	}
}
