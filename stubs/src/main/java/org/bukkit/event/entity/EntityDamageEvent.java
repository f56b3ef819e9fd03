// Stand-in for the server.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {

	public enum DamageCause { FALL, LAVA }

	private final DamageCause cause;

	public EntityDamageEvent(Player player, DamageCause cause){
		super(player);
		this.cause = cause;
	}

	/**
	 * This returns a Player here, while Bukkit's getEntity returns an Entity and the event also
	 * carries the damage amount.
	 */
	public Player getEntity(){ return player; }
	public DamageCause getCause(){ return cause; }
}
