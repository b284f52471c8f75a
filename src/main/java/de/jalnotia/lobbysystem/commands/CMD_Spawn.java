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
			p.teleport((Location) Main.location.get("lobby.location"));
		}
		
		if (args.length == 1) {
			if (args[0].equalsIgnoreCase("pos1")) {
				p.teleport((Location) Main.location.get("game.1.location"));
			}
			if (args[0].equalsIgnoreCase("pos2")) {
				p.teleport((Location) Main.location.get("game.2.location"));
			}
			if (args[0].equalsIgnoreCase("pos3")) {
				p.teleport((Location) Main.location.get("game.3.location"));
			}
			if (args[0].equalsIgnoreCase("pos4")) {
				p.teleport((Location) Main.location.get("game.4.location"));
			}
			if (args[0].equalsIgnoreCase("pos5")) {
				p.teleport((Location) Main.location.get("game.5.location"));
			}
		}
		
		}
		
		return false;
	}
	
	

}
