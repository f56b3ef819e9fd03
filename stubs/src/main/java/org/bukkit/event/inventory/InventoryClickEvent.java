// Stand-in for the server.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class InventoryClickEvent extends Event {

	/**
	 * Built from the player alone, while Bukkit's event takes the inventory view, slot and click
	 * details.
	 */
	public InventoryClickEvent(Player player){ super(player); }
	public Player getWhoClicked(){ return player; }
}
