// Stand-in for the server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public interface Player extends CommandSender {
	PlayerInventory getInventory();
	void closeInventory();
	boolean isGliding();
	void setGliding(boolean gliding);
	void setFoodLevel(int foodLevel);
	void setHealth(double health);
	void addPotionEffect(PotionEffect effect);
	/**
	 * This is declared void here, while Bukkit's teleport returns a boolean telling whether it
	 * succeeded.
	 */
	void teleport(Location location);
}
