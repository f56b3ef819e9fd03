/*
 * Cancels a player's fall damage once for each name held in SkyTeleport.rocket, removing the name
 * as it does so.
 */
package info.briletix.SkyTeleport.events;

import info.briletix.SkyTeleport.SkyTeleport;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class fallDamage implements Listener {

	@EventHandler
	public void onFallDamage(EntityDamageEvent event){
		// remove is checked last, so damage from any other cause leaves the name in place for a
		// later fall.
		if(event.getEntity() instanceof Player && event.getCause() == EntityDamageEvent.DamageCause.FALL && SkyTeleport.rocket.remove(event.getEntity().getName())){
			event.setCancelled(true);
		}
	}
	
}
