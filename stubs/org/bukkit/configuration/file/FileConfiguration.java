// Stand-in for the Bukkit API: a YAML file read with snakeyaml, its values found by dotted paths.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new HashMap<>();

	public FileConfiguration(InputStream in) {
		read("", new Yaml().load(in));
	}

	private void read(String prefix, Map<?, ?> map) {
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			String path = prefix + entry.getKey();
			values.put(path, entry.getValue());
			if (entry.getValue() instanceof Map) {
				read(path + ".", (Map<?, ?>) entry.getValue());
			}
		}
	}

	public Object get(String path) {
		return values.get(path);
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public int getInt(String path) {
		return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0;
	}

	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path) {
		// Returns the parsed list without converting it, whereas Bukkit turns numbers and other
		// scalars in the list into strings.
		return get(path) instanceof List ? (List<String>) get(path) : new ArrayList<>();
	}

	public void addDefault(String path, Object value) {
		values.putIfAbsent(path, value);
	}
}
