// Stand-in for the server.
package org.bukkit.plugin;

import java.io.InputStream;
import org.bukkit.configuration.file.FileConfiguration;

public class PluginDescriptionFile extends FileConfiguration {

	/**
	 * Loads plugin.yml as a plain YAML map with no checks, while Bukkit requires name, version and
	 * main or throws InvalidDescriptionException.
	 */
	public PluginDescriptionFile(InputStream in){ super(in); }
	public String getName(){ return getString("name"); }
	public String getVersion(){ return getString("version"); }
}
