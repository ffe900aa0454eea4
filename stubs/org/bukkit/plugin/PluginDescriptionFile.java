// Bukkit stand-in.
package org.bukkit.plugin;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	final Map<?, ?> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));

	/**
	 * A missing key gives the text null here, where Bukkit rejects a plugin.yml lacking name,
	 * version or main.
	 */
	public String getName() { return "" + yml.get("name"); }
	public String getVersion() { return "" + yml.get("version"); }
	public String getMain() { return "" + yml.get("main"); }
}
