// Stand-in for the server.
package org.bukkit;

public class World {

	public String name;
	public int border;

	World(String name){ this.name = name; }
}
