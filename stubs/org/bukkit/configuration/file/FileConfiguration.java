// Stand-in for Bukkit's API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import org.yaml.snakeyaml.*;

public class FileConfiguration {

	Map<String, Object> root = new LinkedHashMap<>();
	String header;

	public void set(String path, Object value) {
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		// A null value is stored under the key here, whereas Bukkit's set removes the key.
		section.put(keys[keys.length - 1], value);
	}

	public List<String> getStringList(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value instanceof List ? ((List<?>) value).stream().map(String::valueOf).collect(Collectors.toList()) : new ArrayList<>();
	}

	public FileConfiguration options() {
		return this;
	}

	public void header(String header) {
		this.header = header;
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		String text = (header == null ? "" : "# " + header + "\n") + new Yaml().dump(root);
		Files.write(file.toPath(), text.getBytes("UTF-8"));
	}
}
