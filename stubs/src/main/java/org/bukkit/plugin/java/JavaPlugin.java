// Stand-in for the server.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {

	/**
	 * Both field initializers run at construction and read Bukkit.getServer, so a Server must
	 * already be registered; Bukkit sets plugins up through its plugin class loader instead.
	 */
	private final Server server = Bukkit.getServer();
	private final File configFile = new File(server.pluginsFolder, getDescription().getName() + "/config.yml");
	private FileConfiguration config;

	public Server getServer(){ return server; }
	public PluginDescriptionFile getDescription(){ return server.description; }
	/**
	 * A plain named logger, unlike Bukkit's plugin logger, which puts the plugin name before each
	 * message.
	 */
	public Logger getLogger(){ return Logger.getLogger(getDescription().getName()); }
	public Command getCommand(String name){ return server.commands.get(name); }

	public FileConfiguration getConfig(){
		if(config == null){
			// Reads the saved file if there is one, or else the bundled one, with no merging; in
			// Bukkit, keys missing from the file fall back to the bundled defaults.
			try(InputStream in = configFile.exists() ? new FileInputStream(configFile) : getClass().getResourceAsStream("/config.yml")){
				config = new FileConfiguration(in);
			}catch(IOException e){ throw new RuntimeException(e); }
		}
		return config;
	}

	public void saveDefaultConfig(){
		if(!configFile.exists()){
			configFile.getParentFile().mkdirs();
			try(InputStream in = getClass().getResourceAsStream("/config.yml")){
				Files.copy(in, configFile.toPath());
			}catch(IOException e){ throw new RuntimeException(e); }
		}
	}

	public void onEnable(){}
	public void onDisable(){}
}
