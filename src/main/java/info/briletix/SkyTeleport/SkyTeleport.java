/*
 * Runs the plugin's start-up and shutdown. On enable it prepares the config, binds the rtp command
 * to randomTeleport and registers four event listeners. It then logs a banner. If WorldBorder is
 * true, it schedules a one-time console command that sets the world border from the configured
 * Size. The static rocket list is the only state that other classes read from here.
 */
package info.briletix.SkyTeleport;

import info.briletix.SkyTeleport.commands.randomTeleport;
import info.briletix.SkyTeleport.events.fallDamage;
import info.briletix.SkyTeleport.events.inventoryCheck;
import info.briletix.SkyTeleport.events.noDrop;
import info.briletix.SkyTeleport.events.playerLeave;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class SkyTeleport extends JavaPlugin {
	
	/**
	 * Shared list of player names. randomTeleport removes the caller's name at the start of each
	 * rtp and adds it back after the teleport.
	 */
	public static ArrayList<String> rocket = new ArrayList<String>();
	
	public void onEnable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = this.getLogger();
		registerConfig();
		registerCommands();
		registerEvents();
		logger.info("=====================");
		logger.info(pdfFile.getName() + " has been enabled!");
		logger.info("Version: " + pdfFile.getVersion());
		logger.info("=====================");
		// Size is read once at enable, so the border task ignores config changes made later.
		int Size = getConfig().getInt("Size");
		
		Boolean WorldBorder = getConfig().getBoolean("WorldBorder");
		if(WorldBorder == true){
		    BukkitRunnable worldborder = new BukkitRunnable() {
		          public void run(){
		        	  ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
		        	  // The border width is twice Size, which covers the -Size..Size range that
		        	  // rtp picks coordinates from. For example, Size 5000 sends "worldborder set
		        	  // 10000".
		        	  String wb = "worldborder set "+ Size * 2;
		        	  Bukkit.dispatchCommand(console, wb);
		          }
		      };
			// The delay is 1000 ticks, about 50 seconds at the normal 20 ticks per second.
			worldborder.runTaskLater(this, 1000);
		}
	}
	
	public void onDisable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = this.getLogger();
		logger.info("=====================");
		logger.info(pdfFile.getName() + " has been disabled!");
		logger.info("Version: " + pdfFile.getVersion());
		logger.info("=====================");
	}

	public void registerCommands(){
		getCommand("rtp").setExecutor(new randomTeleport(this));
	}
	
	public void registerEvents(){
		PluginManager pMan = this.getServer().getPluginManager();
		pMan.registerEvents(new fallDamage(), this);
		pMan.registerEvents(new playerLeave(), this);
		pMan.registerEvents(new noDrop(), this);
		pMan.registerEvents(new inventoryCheck(), this);
	}

	private void registerConfig(){
	      FileConfiguration config = this.getConfig();
	      // copyDefaults merges the bundled defaults into the loaded config. saveDefaultConfig
	      // writes config.yml only when the file does not exist yet.
	      config.options().copyDefaults(true);
	      saveDefaultConfig();
	}
}
