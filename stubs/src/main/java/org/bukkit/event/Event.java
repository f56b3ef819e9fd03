// Stand-in for the server.
package org.bukkit.event;

import org.bukkit.entity.Player;

/**
 * Every event here carries a player and can be cancelled, while in Bukkit only events that
 * implement Cancellable can.
 */
public class Event {

	public Player player;
	private boolean cancelled;

	public Event(Player player){ this.player = player; }
	public void setCancelled(boolean cancelled){ this.cancelled = cancelled; }
	public boolean isCancelled(){ return cancelled; }
}
