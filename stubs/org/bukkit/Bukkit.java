// Bukkit stand-in: the server and its console.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static final List<Listener> listeners = new ArrayList<>();

	public static Bukkit getServer() { return new Bukkit(); }
	public Bukkit getPluginManager() { return this; }
	/**
	 * The plugin argument is ignored in this stub, whereas Bukkit ties each listener to its
	 * plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public static void main(String[] args) throws Exception {
		var plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).getConstructor().newInstance();
		plugin.onEnable();
		for (var in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().split(" ");
			var player = new Player(words[0]);
			if (words.length > 1 && words[1].equals("pickup")) {
				var event = new PlayerPickupItemEvent() {
					boolean cancelled;
					public Player getPlayer() { return player; }
					public void setCancelled(boolean cancel) { cancelled = cancel; }
				};
				for (var listener : listeners)
					for (var method : listener.getClass().getMethods())
						if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
				System.out.println(words[0] + (event.cancelled ? " can't pick up" : " picks up"));
			} else plugin.onCommand(words.length > 1 ? player : new CommandSender() {}, new Command(), words[words.length - 1], new String[0]);
		}
		plugin.onDisable();
	}
}
