// Stand-in for the Minecraft server: it runs the plugin that plugin.yml names and is its console, manager and scheduler.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements ConsoleCommandSender {
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.server = server;
		String main = new PluginDescriptionFile(Server.class.getClassLoader().getResourceAsStream("plugin.yml")).getString("main");
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
		plugin.onEnable();
		long tick = 0;
		Scanner in = new Scanner(System.in, "UTF-8");
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			String[] words = line.split(" ");
			if (words[0].equals("join")) {
				Player player = new CraftPlayer(words[1], Integer.parseInt(words[2]), Arrays.asList(words).subList(3, words.length));
				server.players.put(words[1].toLowerCase(), player);
				for (Listener listener : server.listeners) {
					for (Method method : listener.getClass().getMethods()) {
						if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == PlayerJoinEvent.class) {
							method.invoke(listener, new PlayerJoinEvent(player));
						}
					}
				}
			} else if (words[0].equals("tick")) {
				for (long end = tick + Long.parseLong(words[1]); tick < end; tick++) {
					for (Map.Entry<Runnable, long[]> task : server.tasks.entrySet()) {
						long since = tick - task.getValue()[0];
						if (since >= 0 && since % task.getValue()[1] == 0) {
							task.getKey().run();
						}
					}
				}
			} else {
				boolean byPlayer = words.length > 1 && words[1].startsWith("/");
				String label = byPlayer ? words[1].substring(1) : words[0];
				plugin.getCommand(label).execute(byPlayer ? server.players.get(words[0].toLowerCase()) : server, label, Arrays.copyOfRange(words, byPlayer ? 2 : 1, words.length));
			}
		}
		plugin.onDisable();
	}

	/**
	 * Falls back to the first name in join order that has the prefix, whereas Bukkit picks the
	 * online name closest in length to it.
	 */
	public Player getPlayer(String name) {
		Player found = players.get(name.toLowerCase());
		for (String key : players.keySet()) {
			if (found == null && key.startsWith(name.toLowerCase())) {
				found = players.get(key);
			}
		}
		return found;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public Server getPluginManager() {
		return this;
	}

	public Server getScheduler() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * The id is the task count, and scheduling the same Runnable again replaces its delay and
	 * period rather than adding a task.
	 */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.put(task, new long[] {delay, period});
		return tasks.size();
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public Server getServer() {
		return this;
	}
}
