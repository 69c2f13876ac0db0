// Stand-in for Bukkit's API.
package org.bukkit.configuration.file;

import java.io.*;

import org.yaml.snakeyaml.*;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (InputStream in = new FileInputStream(file)) {
			// Load errors silently leave an empty config here, whereas Bukkit logs them.
			config.root.putAll(new Yaml().load(in));
		} catch (Exception e) {
		}
		return config;
	}
}
