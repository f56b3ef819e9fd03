package info.briletix.SkyTeleport.events;

import info.briletix.SkyTeleport.commands.randomTeleport;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class playerLeave implements Listener {
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event){
		Player player = event.getPlayer();
		if(randomTeleport.gliding.contains(player.getName())){
			ItemStack Clear = new ItemStack(Material.AIR);
			PlayerInventory inv = player.getInventory();
			inv.setChestplate(Clear);
			player.sendMessage("Removing Glider...");
			randomTeleport.gliding.remove(player.getName());
		}
	}
	
}
