/*
 * Drives the plugin through the stub Server: each test gets a fresh server and plugin built in a
 * temporary plugins folder, with Alex made an operator and Steve left without permission. Commands
 * go in through dispatchCommand and events through callEvent. Delayed tasks run only when tick
 * advances the clock, so the tick counts decide which timed effects have happened by each check.
 */
package info.briletix.SkyTeleport;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.*;
import org.bukkit.*;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class SkyTeleportTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Server server;
	CraftPlayer alex = new CraftPlayer("Alex"), steve = new CraftPlayer("Steve");

	@Before
	public void start() throws Exception {
		server = new Server(folder.getRoot());
		alex.op = true;
	}

	@Test
	public void enableAndDisable() throws Exception {
		Files.write(folder.getRoot().toPath().resolve("SkyTeleport/config.yml"), Arrays.asList("WorldBorder: true", "Size: 10"));
		// Running start again builds a second server and plugin, which read the config just
		// written.
		start();
		server.tick(1000);
		assertEquals(20, server.world.border);
		List<String> log = new ArrayList<>();
		// The filter returns the result of log.add, which is true, so each message is recorded and
		// still printed; this needs the root logger to have at least one handler.
		java.util.logging.Logger.getLogger("").getHandlers()[0].setFilter(line -> log.add(line.getMessage()));
		server.plugin.onDisable();
		assertTrue(log.contains("SkyTeleport has been disabled!"));
	}

	@Test
	public void rtp() throws Exception {
		// The reference is kept so that assertSame can check the very same item is put back later.
		ItemStack iron = alex.chestplate = new ItemStack(Material.IRON_CHESTPLATE);
		server.dispatchCommand(alex, "rtp");
		Location at = alex.location;
		assertTrue(at.y == 250 && Math.abs(at.x) <= 1000 && Math.abs(at.z) <= 1000);
		// The second title packet must carry the teleport coordinates, cut to whole numbers by the
		// int cast.
		assertTrue(alex.getHandle().playerConnection.sent.get(1).text.json.contains("X: " + (int) at.x + " Z: " + (int) at.z));
		assertTrue(alex.foodLevel == 20 && alex.health == 20 && alex.effects.get(1).type == PotionEffectType.SLOW && alex.chestplate.getType() == Material.ELYTRA);
		server.tick(20);
		assertTrue(alex.gliding);
		// Twenty plus 1180 makes 1200 ticks after the command.
		server.tick(1180);
		assertSame(iron, alex.chestplate);
	}

	@Test
	public void rtpRefused() throws Exception {
		alex.chestplate = new ItemStack(Material.ELYTRA);
		// The console, a non-operator and an operator wearing an elytra must each be refused.
		assertFalse(server.dispatchCommand(server, "rtp") || server.dispatchCommand(steve, "rtp") || server.dispatchCommand(alex, "rtp"));
		alex.chestplate = null;
		server.dispatchCommand(alex, "rtp");
		assertTrue(steve.location == null && alex.location == null);
	}

	@Test
	public void listeners() throws Exception {
		server.dispatchCommand(alex, "rtp");
		// Lava damage is not cancelled and does not use up the name, so the next fall is cancelled
		// and the one after that is not.
		assertFalse(server.callEvent(new EntityDamageEvent(alex, DamageCause.LAVA)));
		assertTrue(server.callEvent(new EntityDamageEvent(alex, DamageCause.FALL)));
		assertFalse(server.callEvent(new EntityDamageEvent(alex, DamageCause.FALL)));
		// A click while the inventory is open must be cancelled and must close it, while Steve's
		// click must not be cancelled.
		alex.inventoryOpen = true;
		InventoryClickEvent click = new InventoryClickEvent(alex);
		assertTrue(server.callEvent(click));
		assertFalse(alex.inventoryOpen || server.callEvent(new InventoryClickEvent(steve)));
		// Steve's death must leave both items, and Alex's death must take one out.
		List<ItemStack> drops = new ArrayList<>(Arrays.asList(alex.chestplate, new ItemStack(Material.ELYTRA)));
		server.callEvent(new PlayerDeathEvent(steve, drops));
		assertEquals(2, drops.size());
		server.callEvent(new PlayerDeathEvent(alex, drops));
		server.callEvent(new PlayerQuitEvent(alex));
		server.callEvent(new PlayerQuitEvent(steve));
		assertTrue(drops.size() == 1 && alex.chestplate == null && steve.chestplate == null && server.callEvent(click));
	}
}
