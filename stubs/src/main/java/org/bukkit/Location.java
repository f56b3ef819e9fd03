// Stand-in for the server.
package org.bukkit;

public class Location {

	public World world;
	/**
	 * Coordinates are public fields here, while Bukkit's Location keeps them private behind
	 * getters.
	 */
	public double x, y, z;

	public Location(World world, double x, double y, double z){
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
