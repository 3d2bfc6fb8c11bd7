// API stand-in.
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Declares only the config methods of Bukkit's larger interface.
 */
public interface Plugin {

	FileConfiguration getConfig();

	void reloadConfig();

	void saveConfig();
}
