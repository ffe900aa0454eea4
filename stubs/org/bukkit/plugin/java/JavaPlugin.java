// Bukkit stand-in; defaults are always copied.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.Map;
import org.bukkit.command.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	final Path file = Path.of("plugins", getDescription().getName(), "config.yml");
	Map<String, Object> values;

	{ reloadConfig(); }

	public PluginDescriptionFile getDescription() { return new PluginDescriptionFile(); }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
	/**
	 * getConfig and options return the plugin itself, which serves as its own configuration
	 * object.
	 */
	public JavaPlugin getConfig() { return this; }
	public JavaPlugin options() { return this; }
	public void copyDefaults(boolean copy) {}
	public String getString(String path) { return (String) values.get(path); }

	public void reloadConfig() {
		values = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		// A missing saved file leaves only the bundled defaults; saved values otherwise override
		// them.
		try { values.putAll(new Yaml().load(Files.readString(file))); } catch (IOException e) {}
	}

	public void saveConfig() {
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml().dump(values));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
