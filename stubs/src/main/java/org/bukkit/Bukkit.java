// Stand-in for the server.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit {

	static Server server;

	public static Server getServer(){ return server; }
	public static World getWorld(String name){ return server.world.name.equals(name) ? server.world : null; }
	/**
	 * This returns nothing, unlike Bukkit.dispatchCommand, which returns whether the command was
	 * found and run.
	 */
	public static void dispatchCommand(CommandSender sender, String line){ server.dispatchCommand(sender, line); }
}
