// Stand-in for the Minecraft server: the static Bukkit API, one world, and a console that hosts the plug-in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import nor.main.Main;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static final World WORLD = new World("world");
	static final Map<String, Player> players = new HashMap<>();
	static Listener listener;

	public static World getWorld(String name) { return WORLD.getName().equals(name) ? WORLD : null; }
	/**
	 * Only prints to standard output, unlike Bukkit, which also sends the message to every online
	 * player.
	 */
	public static void broadcastMessage(String message) { System.out.println(message); }
	public Bukkit getPluginManager() { return this; }
	/**
	 * Keeps only the last listener registered, unlike Bukkit, which keeps them all.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { Bukkit.listener = listener; }

	static Player player(String name) {
		return players.computeIfAbsent(name, n -> new Player(n, new Location(WORLD, players.size(), 64, 0, 0, 0)));
	}

	public static void main(String[] args) throws Exception {
		Main plugin = new Main();
		plugin.configFile = new File("plugins/NoRespawn/config.yml");
		plugin.reloadConfig();
		plugin.onEnable();
		CommandSender console = new CommandSender("console");
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] w = in.nextLine().trim().split(" +");
			if (w.length < 2) continue;
			CommandSender sender = w[0].equals("console") ? console : player(w[0]);
			if (w[1].equals("op")) sender.op = true;
			else if (w[1].equals("dies") && sender instanceof Player p) {
				p.killer = w.length > 2 ? player(w[2]) : null;
				for (Method m : listener.getClass().getMethods())
					if (m.isAnnotationPresent(EventHandler.class)) m.invoke(listener, new PlayerDeathEvent(p));
			} else plugin.onCommand(sender, new Command(w[1]), w[1], Arrays.copyOfRange(w, 2, w.length));
		}
		plugin.onDisable();
	}
}
