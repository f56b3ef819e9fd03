// Stand-in for the server.
package org.bukkit.potion;

public enum PotionEffectType {
	BLINDNESS, SLOW
}
