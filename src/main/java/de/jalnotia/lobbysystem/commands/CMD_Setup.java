/*
 * Saves the player's current position as the lobby (no argument) or as game position 1–5 (pos1 to
 * pos5) in the location file; any other input gets the usage text.
 */
package de.jalnotia.lobbysystem.commands;

import de.jalnotia.lobbysystem.Main;

import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Setup implements CommandExecutor {

	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

		if (cs instanceof Player) {

			Player p = (Player) cs;

		if (args.length == 0) {
			setLocation(p, "lobby.location", "§aDie Lobby wurde gesetzt!");
		} else if (args.length == 1 && args[0].matches("(?i)pos[1-5]")) {
			// Cuts off the three-letter prefix, so "POS3" (the pattern ignores case) gives the key
			// game.3.location.
			String n = args[0].substring(3);
			setLocation(p, "game." + n + ".location", "§aPosition " + n + " wurde gesetzt!");
		} else {
			p.sendMessage(Main.config.getString("Lobby.prefix") + "§cGebe §7/setup [pos1-pos5] §cein!");
		}

		}
		return true;
	}

	private void setLocation(Player p, String path, String message) {
		Main.location.set(path, p.getLocation());
		try {
			// A failed save only prints the trace, and the player still gets the message.
			Main.location.save(Main.locat);
		} catch (IOException e) {
			e.printStackTrace();
		}
		p.sendMessage(Main.config.getString("Lobby.prefix") + message);
	}

}
