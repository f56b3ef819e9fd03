// Stand-in for the server.
package org.bukkit.potion;

public class PotionEffect {

	public PotionEffectType type;

	public PotionEffect(PotionEffectType type, int duration, int amplifier){ this.type = type; }
}
