/*
 * Handles /rtp. It enforces a per-name cooldown and rejects the console and callers without
 * permission. It then picks a random X and Z inside the -Size..Size square and applies the
 * optional elytra, health, hunger, potion, chat and title steps. Finally it teleports the player
 * to the configured height. The static gliding and held collections are shared with the listeners,
 * which read and clear them when the player clicks an inventory, dies or quits.
 */
package info.briletix.SkyTeleport.commands;

import info.briletix.SkyTeleport.SkyTeleport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import net.minecraft.server.v1_9_R1.IChatBaseComponent;
import net.minecraft.server.v1_9_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_9_R1.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitScheduler;

public class randomTeleport implements CommandExecutor{

	/**
	 * Names of players currently wearing the temporary elytra.
	 */
	public static ArrayList<String> gliding = new ArrayList<String>();
	/**
	 * The chestplate each gliding player wore before, keyed by name. playerLeave restores it when
	 * the player quits.
	 */
	public static HashMap<String, ItemStack> held = new HashMap<String, ItemStack>();
	private SkyTeleport plugin;
	/**
	 * Time of each sender's last accepted use, in milliseconds since the epoch.
	 */
	public HashMap<String, Long> cooldowns = new HashMap<String, Long>();
	
	public randomTeleport(SkyTeleport pl) {
	    plugin = pl;
	  }
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Proprietes
		String Prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("ChatPrefix"));
		int cooldownTime = plugin.getConfig().getInt("Command-Cooldown");
		if(cooldowns.containsKey(sender.getName())){
		// Both times are cut to whole seconds before comparing. For example, last use at 100500 ms
		// with a 30-second cooldown and now at 110999 ms gives 100 + 30 - 110 = 20 seconds left.
		long secondsLeft = ((cooldowns.get(sender.getName())/1000)+cooldownTime) - (System.currentTimeMillis()/1000);
			if(secondsLeft>0){
				sender.sendMessage(Prefix + "You cant random teleport for another " + secondsLeft + " seconds!");
				return true;
				} 
			} 
		// The time is stored before the console and permission checks below, so those refused
		// calls also restart the timer.
		cooldowns.put(sender.getName(), System.currentTimeMillis());
		
		Boolean TitleTextCheck = plugin.getConfig().getBoolean("TitleText");
		Boolean PotionBCheck = plugin.getConfig().getBoolean("Blindness");
		Boolean PotionSCheck = plugin.getConfig().getBoolean("Slowness");
		Boolean Messages = plugin.getConfig().getBoolean("ChatMessages");
		Boolean Gliding = plugin.getConfig().getBoolean("Gliding");
		Boolean HungerT = plugin.getConfig().getBoolean("Hunger");
		Boolean HealthT = plugin.getConfig().getBoolean("Health");
		
		String WorldC = plugin.getConfig().getString("World");
		int Size = plugin.getConfig().getInt("Size");
		int Height = plugin.getConfig().getInt("Teleport-Height");
		String ChatMessage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("ChatMessage"));
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Command can't be executed from console!");
			return false;
		}
		if(!(sender.hasPermission("n3f.teleport"))) {
			sender.sendMessage(ChatColor.RED + "You do not have n3f.teleport");
			return false;
		}
		final Player player = (Player) sender;
		
		// The name is cleared here and re-added after the teleport, so this path keeps at most one
		// entry per player.
		if(SkyTeleport.rocket.contains(player.getName())){
			SkyTeleport.rocket.remove(player.getName());
		}
		
		Random rand = new Random();
		// nextInt(2*Size+1) returns 0..2*Size, and subtracting Size shifts that to -Size..Size
		// inclusive. For example, Size 1000 gives -1000..1000. Size 0 always gives 0. A negative
		// Size makes the bound non-positive, and nextInt then throws IllegalArgumentException.
		final int X = rand.nextInt((Size+1+Size))-Size;
		final int Z = rand.nextInt((Size+1+Size))-Size;
		
		Location l = new Location(Bukkit.getWorld(WorldC),X,Height,Z);
		
		if(Gliding == true){
			final PlayerInventory inv = player.getInventory();
			ItemStack Glide = new ItemStack(Material.ELYTRA);
			final ItemStack Held = inv.getChestplate();
			// Only a player not already gliding gets the elytra and has a chestplate saved. A
			// repeat call while gliding therefore keeps the first saved chestplate in held.
			if(!(gliding.contains(player.getName()))){
				// Refuses when an elytra is already worn, so an elytra is never saved as the
				// chestplate to restore.
				if(inv.getChestplate() != null && inv.getChestplate().getType() == Glide.getType()){
					player.sendMessage(Prefix + "Please take off the wings before using this command!");
					return false;
				}
				gliding.add(player.getName());
				held.put(player.getName(), Held);
				inv.setChestplate(Glide);
			}
			// After 1200 ticks, about 60 seconds, the chestplate captured in this call is put
			// back. This happens only if the name is still in the list, which the quit listener
			// clears first.
			BukkitRunnable gliding = new BukkitRunnable() {
			          public void run(){
			        	  if(randomTeleport.gliding.contains(player.getName())){
			        		  randomTeleport.gliding.remove(player.getName());
			        		  inv.setChestplate(Held);
			        		  player.sendMessage(Prefix + "Removing Glider And Restoring Chestplate!");
			        	  }
			          }
			      };
			gliding.runTaskLater(plugin, 1200);
			BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
			// Runs 20 ticks later, after the teleport below has happened, and forces the gliding
			// state if the player is not already gliding.
			scheduler.scheduleSyncDelayedTask(plugin, new Runnable() {
				@Override
				public void run() {
					if(player.isGliding() == false && randomTeleport.gliding.contains(player.getName())){
						player.setGliding(true);
						player.sendMessage(Prefix + "Setting Gliding State To Player!");
					}
				}}, 20);
		}
		
		if(HungerT == true){
			player.setFoodLevel(20);
		}
		
		if(HealthT == true){
			player.setHealth(20);
		}
		
		if(PotionBCheck == true){
			// 150 ticks is 7.5 seconds. Amplifier 2 means level III.
			player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,150,2));
		}
		
		if(PotionSCheck == true){
			player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW,150,5));
		}
		
		if(Messages == true){
		player.sendMessage(Prefix + ChatMessage);
		}
		
		if(TitleTextCheck == true){
		      // The title is sent as raw server packets through the CraftPlayer handle. Its
		      // timings are 50 ticks fade-in, 200 ticks stay and 50 ticks fade-out.
		      PacketPlayOutTitle welcomeTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"Teleporting\",\"color\":\"blue\"}"), 50, 200, 50);
		      PacketPlayOutTitle subTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"You are at X: " + X + " " + "Z: " + Z + "\",\"color\":\"green\"}"), 50, 200, 50);
		      PlayerConnection connection = ((CraftPlayer)player ).getHandle().playerConnection;
		      connection.sendPacket(welcomeTitle);
		      connection.sendPacket(subTitle);
		}

		// The teleport comes after the effects, messages and titles, and the name is recorded only
		// once the teleport has been issued.
		player.teleport(l);
		SkyTeleport.rocket.add(player.getName());
		return true;
	}
}
