// Stand-in for the server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.event.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server implements ConsoleCommandSender, PluginManager, BukkitScheduler {

	public File pluginsFolder;
	public World world = new World("world");
	public PluginDescriptionFile description;
	public Map<String, Command> commands = new HashMap<>();
	public JavaPlugin plugin;
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();
	private long now;

	/**
	 * Bukkit.server must be set before the plugin is created, because JavaPlugin's field
	 * initializers call Bukkit.getServer. Bukkit loads plugin jars from the folder, but this reads
	 * plugin.yml from the classpath, gives each listed command an empty Command and calls onEnable
	 * directly.
	 */
	public Server(File pluginsFolder) throws Exception {
		this.pluginsFolder = pluginsFolder;
		Bukkit.server = this;
		description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		for(Object name : ((Map<?, ?>) description.values.get("commands")).keySet()){
			commands.put((String) name, new Command());
		}
		plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
		plugin.onEnable();
	}

	public ConsoleCommandSender getConsoleSender(){ return this; }
	public PluginManager getPluginManager(){ return this; }
	public BukkitScheduler getScheduler(){ return this; }
	public String getName(){ return "CONSOLE"; }
	public void sendMessage(String message){ System.out.println(message); }
	public boolean hasPermission(String permission){ return true; }

	/**
	 * worldborder set is handled here, and no permission check is made. An unknown command throws
	 * NullPointerException, where Bukkit returns false.
	 */
	public boolean dispatchCommand(CommandSender sender, String line){
		String[] words = line.split(" ");
		if(line.startsWith("worldborder set ")){
			world.border = Integer.parseInt(words[2]);
			sender.sendMessage("Set the world border to " + world.border + " blocks wide");
			return true;
		}
		Command command = commands.get(words[0]);
		return command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void registerEvents(Listener listener, JavaPlugin plugin){ listeners.add(listener); }

	/**
	 * Calls every public handler whose parameter accepts the event, in the order listeners were
	 * registered, ignoring priority and ignoreCancelled. It returns the cancelled flag, while
	 * Bukkit's callEvent returns nothing.
	 */
	public boolean callEvent(Event event) throws Exception {
		for(Listener listener : listeners){
			for(Method method : listener.getClass().getMethods()){
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)){
					method.invoke(listener, event);
				}
			}
		}
		return event.isCancelled();
	}

	/**
	 * The task runs only when tick reaches its due time, not from a running tick loop, and no task
	 * id is returned as Bukkit would. List.sort is stable, so tasks due on the same tick run in
	 * the order they were scheduled.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay){
		tasks.add(new AbstractMap.SimpleEntry<>(now + delay, task));
		tasks.sort(Map.Entry.comparingByKey());
	}

	/**
	 * The clock jumps by the whole count at once, and a task that a running task schedules also
	 * runs in this call if it is already due.
	 */
	public void tick(long ticks){
		now += ticks;
		while(!tasks.isEmpty() && tasks.get(0).getKey() <= now){
			tasks.remove(0).getValue().run();
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		CraftPlayer player = new CraftPlayer(args.length > 0 ? args[0] : "Steve");
		player.op = true;
		server.dispatchCommand(player, "rtp");
		server.tick(1200);
		server.plugin.onDisable();
	}
}
