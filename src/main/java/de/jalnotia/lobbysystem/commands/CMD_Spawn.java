/*
 * Handles /spawn, which teleports a player to a location saved in location.yml. With no argument
 * it uses lobby.location. The arguments pos1 to pos5, in any letter case, map to game.1.location
 * to game.5.location. Any other argument, or more than one, does nothing.
 */
package de.jalnotia.lobbysystem.commands;

import de.jalnotia.lobbysystem.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Spawn implements CommandExecutor {

	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		if (cs instanceof Player) {
			
			Player p = (Player) cs;
		
		if (args.length == 0) {
			teleport(p, "lobby.location");
		}
		
		if (args.length == 1) {
			if (args[0].equalsIgnoreCase("pos1")) {
				teleport(p, "game.1.location");
			}
			if (args[0].equalsIgnoreCase("pos2")) {
				teleport(p, "game.2.location");
			}
			if (args[0].equalsIgnoreCase("pos3")) {
				teleport(p, "game.3.location");
			}
			if (args[0].equalsIgnoreCase("pos4")) {
				teleport(p, "game.4.location");
			}
			if (args[0].equalsIgnoreCase("pos5")) {
				teleport(p, "game.5.location");
			}
		}
		
		}
		
		return true;
	}

	/**
	 * Casts the stored object to Location; a path that was never set returns null, and the player
	 * gets a message instead.
	 */
	private void teleport(Player p, String path) {
		Location loc = (Location) Main.location.get(path);
		if (loc == null) {
			p.sendMessage(Main.config.getString("Lobby.prefix") + "§cDieser Ort wurde noch nicht gesetzt!");
		} else {
			p.teleport(loc);
		}
	}
	

}
