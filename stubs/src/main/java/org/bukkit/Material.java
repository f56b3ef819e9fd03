// Stand-in for the server.
package org.bukkit;

public enum Material {
	AIR, ELYTRA, IRON_CHESTPLATE
}
