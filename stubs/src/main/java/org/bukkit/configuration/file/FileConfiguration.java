// Stand-in for the server.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	public Map<String, Object> values;

	public FileConfiguration(InputStream in){ values = new Yaml().load(in); }
	/**
	 * A value that is not an Integer throws ClassCastException here, where Bukkit returns 0.
	 */
	public int getInt(String key){ return (Integer) values.getOrDefault(key, 0); }
	public boolean getBoolean(String key){ return Boolean.TRUE.equals(values.get(key)); }
	public String getString(String key){ return Objects.toString(values.get(key), null); }
	public FileConfiguration options(){ return this; }
	/**
	 * This does nothing here, while Bukkit turns on copying of default values into the
	 * configuration.
	 */
	public void copyDefaults(boolean copy){}
}
