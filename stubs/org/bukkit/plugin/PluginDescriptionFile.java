// Stand-in for Bukkit's API.
package org.bukkit.plugin;

import java.util.*;

import org.yaml.snakeyaml.*;

public class PluginDescriptionFile {

	/**
	 * Reads /plugin.yml itself, whereas Bukkit's constructor is given the stream.
	 */
	private Map<String, Object> yaml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));

	public String getName() {
		return (String) yaml.get("name");
	}

	public String getMain() {
		return (String) yaml.get("main");
	}

	public String getVersion() {
		return (String) yaml.get("version");
	}

	public Map<String, Map<String, String>> getCommands() {
		return (Map<String, Map<String, String>>) yaml.get("commands");
	}
}
