// Stand-in for the server.
package org.bukkit;

public enum Material {
	ELYTRA, IRON_CHESTPLATE
}
