// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Location;
import org.yaml.snakeyaml.*;
import org.yaml.snakeyaml.constructor.Constructor;
import org.yaml.snakeyaml.representer.Representer;

public class YamlConfiguration {

	private Map<String, Object> root = new LinkedHashMap<>();
	private String header;

	private static Yaml yaml() {
		DumperOptions dump = new DumperOptions();
		dump.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		LoaderOptions load = new LoaderOptions();
		// Locations are stored with a SnakeYAML class tag, not Bukkit's serialization map.
		load.setTagInspector(tag -> tag.getClassName().equals(Location.class.getName()));
		return new Yaml(new Constructor(load), new Representer(dump), dump, load);
	}

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			Map<String, Object> root = yaml().load(Files.readString(file.toPath()));
			if (root != null) {
				config.root = root;
			}
		} catch (IOException e) {
		}
		return config;
	}

	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	public String getString(String path) { return Objects.toString(get(path), null); }

	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

	public void set(String path, Object value) {
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map)) {
				section.put(keys[i], new LinkedHashMap<String, Object>());
			}
			section = (Map<String, Object>) section.get(keys[i]);
		}
		// A null value is stored under its key here, whereas Bukkit removes the key.
		section.put(keys[keys.length - 1], value);
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		String text = header == null ? "" : header.replaceAll("(?m)^", "# ");
		Files.writeString(file.toPath(), text + yaml().dump(root));
	}

	public YamlConfiguration options() { return this; }

	public YamlConfiguration header(String header) {
		this.header = header;
		return this;
	}
}
