// Stand-in for the server.
package org.bukkit.craftbukkit.v1_9_R1.entity;

import java.util.*;
import net.minecraft.server.v1_9_R1.EntityPlayer;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.potion.PotionEffect;

/**
 * The player is its own inventory, so getInventory returns the player and the chestplate is a
 * plain field; Bukkit keeps player and inventory apart.
 */
public class CraftPlayer implements Player, PlayerInventory {

	public String name;
	public boolean op, gliding, inventoryOpen;
	public ItemStack chestplate;
	public Location location;
	public int foodLevel;
	public double health;
	public List<PotionEffect> effects = new ArrayList<>();
	private final EntityPlayer handle = new EntityPlayer();

	public CraftPlayer(String name){ this.name = name; }
	public EntityPlayer getHandle(){ return handle; }
	public String getName(){ return name; }
	public void sendMessage(String message){ System.out.println(name + ": " + message); }
	/**
	 * Only the op flag counts here, unlike Bukkit, where players who are not operators can also be
	 * granted permissions.
	 */
	public boolean hasPermission(String permission){ return op; }
	public PlayerInventory getInventory(){ return this; }
	public ItemStack getChestplate(){ return chestplate; }
	public void setChestplate(ItemStack chestplate){ this.chestplate = chestplate; }
	/**
	 * This only clears a flag, because there is no inventory view to close.
	 */
	public void closeInventory(){ inventoryOpen = false; }
	public boolean isGliding(){ return gliding; }
	public void setGliding(boolean gliding){ this.gliding = gliding; }
	public void setFoodLevel(int foodLevel){ this.foodLevel = foodLevel; }
	public void setHealth(double health){ this.health = health; }
	public void addPotionEffect(PotionEffect effect){ effects.add(effect); }

	/**
	 * This only stores the location and prints it, while Bukkit's teleport moves the entity and
	 * returns whether it succeeded.
	 */
	public void teleport(Location location){
		this.location = location;
		System.out.println(name + " is at " + location.x + " " + location.y + " " + location.z);
	}
}
