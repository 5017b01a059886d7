// Stand-in for the Bukkit API, written from the MobMoney plug-in's calls; not the real API.
package org.bukkit.configuration.file;

import java.util.Map;

/** Values parsed from YAML, with the defaults that answer for keys they lack. */
public class FileConfiguration {
	private final Map<?, ?> values;
	private final FileConfiguration defaults;

	public FileConfiguration(Map<?, ?> values, FileConfiguration defaults) {
		this.values = values;
		this.defaults = defaults;
	}

	/** Follows a dotted path through nested sections; a value that is not text comes back as its text. */
	public String getString(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		if (value == null) {
			return defaults == null ? null : defaults.getString(path);
		}
		return String.valueOf(value);
	}
}
