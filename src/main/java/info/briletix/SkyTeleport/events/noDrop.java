/*
 * When a player in the gliding list dies, one drop equal to the chestplate currently worn is
 * removed from the death drops, so the temporary elytra is not dropped.
 */
package info.briletix.SkyTeleport.events;

import info.briletix.SkyTeleport.commands.randomTeleport;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class noDrop implements Listener {

	@EventHandler
	public void noDrop(PlayerDeathEvent event){
		Player player = event.getEntity();
		if(randomTeleport.gliding.contains(player.getName())){
			event.getDrops().remove(player.getInventory().getChestplate());
		}
	}
	
}
