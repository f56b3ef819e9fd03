/*
 * When a gliding player quits, the chestplate slot is set back to the stack saved in
 * randomTeleport.held, and that entry is removed. The name then leaves the gliding list, so the
 * delayed restore task in randomTeleport skips this player.
 */
package info.briletix.SkyTeleport.events;

import info.briletix.SkyTeleport.commands.randomTeleport;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.PlayerInventory;

public class playerLeave implements Listener {
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event){
		Player player = event.getPlayer();
		if(randomTeleport.gliding.contains(player.getName())){
			PlayerInventory inv = player.getInventory();
			inv.setChestplate(randomTeleport.held.remove(player.getName()));
			player.sendMessage("Removing Glider...");
			randomTeleport.gliding.remove(player.getName());
		}
	}
	
}
