// Stand-in for a Minecraft server: its console loads the plugin and feeds it what players do.
package org.bukkit;

import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * In Bukkit, Server is an interface run by the game; this class is driven by text lines, one
 * action per player name.
 */
public class Server {

	public final Map<String, Command> commands = new HashMap<>();
	public final Map<String, Player> players = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() { return pluginManager; }

	/**
	 * Reads plugin.yml from the classpath and calls enable on a new main instance, with no onLoad
	 * call, unlike Bukkit's loader.
	 */
	public void load() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, ?>) description.get("commands")).keySet().forEach(name -> commands.put(name, new Command()));
		Class<?> main = Class.forName((String) description.get("main"));
		((JavaPlugin) main.getConstructor().newInstance()).enable(this);
	}

	public String handle(String line) {
		String[] words = line.trim().split("\\s+");
		Player p = players.computeIfAbsent(words[0], Player::new);
		String action = words.length > 1 ? words[1] : "status";
		Command command = commands.get(action.substring(1));
		try {
			return switch (action) {
			case "join" -> call(new PlayerJoinEvent(p, words[0] + " joined the game")).getJoinMessage();
			case "quit" -> call(new PlayerQuitEvent(p, words[0] + " left the game")).getQuitMessage();
			case "move" -> {
				p.teleport(new Location("world", Double.valueOf(words[2]), Double.valueOf(words[3]), Double.valueOf(words[4])));
				yield p.getLocation().toString();
			}
			case "hold" -> {
				p.getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
				yield String.valueOf(p.getItemInHand());
			}
			case "click" -> outcome(new PlayerInteractEvent(p, Action.valueOf(words.length > 2 ? words[2] : "RIGHT_CLICK_AIR")));
			case "break" -> outcome(new BlockBreakEvent(p));
			case "drop" -> outcome(new PlayerDropItemEvent(p));
			case "inventory" -> outcome(new InventoryClickEvent(p));
			case "hurt" -> outcome(new EntityDamageEvent());
			case "status" -> p.toString();
			default -> action.startsWith("/") && command != null
					? String.valueOf(command.execute(p, action.substring(1), Arrays.copyOfRange(words, 2, words.length)))
					: "Unknown action: " + action;
			};
		} catch (RuntimeException e) {
			return e.toString();
		}
	}

	private <E extends Event> E call(E event) {
		pluginManager.callEvent(event);
		return event;
	}

	private String outcome(Event event) {
		return call(event).isCancelled() ? "cancelled" : "allowed";
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			System.out.println("> " + server.handle(console.nextLine()));
		}
	}
}
