// Stand-in for the server.
package org.bukkit.inventory;

public interface PlayerInventory {
	ItemStack getChestplate();
	void setChestplate(ItemStack chestplate);
}
