// Stand-in for the Bukkit API: the plugin's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

public class PluginDescriptionFile extends FileConfiguration {
	public PluginDescriptionFile(InputStream in) {
		super(in);
	}

	public String getName() {
		return getString("name");
	}

	public String getVersion() {
		return getString("version");
	}

	/**
	 * Reads only the authors key, whereas Bukkit also includes the single author key.
	 */
	public List<String> getAuthors() {
		return getStringList("authors");
	}
}
