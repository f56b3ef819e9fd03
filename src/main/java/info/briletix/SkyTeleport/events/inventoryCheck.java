/*
 * Blocks every inventory click by a player in randomTeleport.gliding. It cancels the click and
 * closes the inventory, so the temporary elytra cannot be moved while it is worn.
 */
package info.briletix.SkyTeleport.events;

import info.briletix.SkyTeleport.commands.randomTeleport;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class inventoryCheck implements Listener {
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event){
		Player player = (Player) event.getWhoClicked();
		if(randomTeleport.gliding.contains(player.getName())){
			event.setCancelled(true);
			player.closeInventory();
			}
		}
}
