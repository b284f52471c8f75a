/*
 * Handles /build, which toggles a player in or out of build mode. Build mode is tracked by player
 * name in the static buildMode list, which BlockBreak reads to decide whether block breaking is
 * allowed. Entering switches the player to creative and empties the inventory. Leaving rebuilds
 * the same six-item lobby hotbar that JoinListener gives and switches the player to survival.
 * Senders that are not players get no effect.
 */
package de.jalnotia.lobbysystem.commands;

import de.jalnotia.lobbysystem.Main;

import java.util.ArrayList;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class CMD_Build implements CommandExecutor {
	
	/**
	 * Shared by name with BlockBreak; contains is a linear scan over the list.
	 */
	public static ArrayList<String> buildMode = new ArrayList<>();

	/**
	 * Always returns true, so Bukkit never prints the command's usage text, even for console
	 * senders.
	 */
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		if (cs instanceof Player) {
			
			Player p = (Player) cs;
		
		// Any argument blocks the toggle: for example, /build x only sends the hint, and the mode
		// is unchanged.
		if (args.length >= 1) {
			p.sendMessage(Main.config.getString("Lobby.prefix") + "§cGebe §7/build §cein!");
		} else if (buildMode.contains(p.getName())) {
			buildMode.remove(p.getName());
			p.sendMessage(Main.config.getString("Lobby.prefix") + "§cBuildmodus deaktiviert!");
			Inventory inv = p.getInventory();
			// Each material and display name must match the checks in PlayerInteracte exactly, or
			// right-clicking the item does nothing.
			ItemStack nav = new ItemStack(Material.EMERALD);
			ItemMeta navmeta = nav.getItemMeta();
			navmeta.setDisplayName("§a§lNavigator");
			nav.setItemMeta(navmeta);
			ItemStack fly = new ItemStack(Material.FIREWORK_ROCKET);
			ItemMeta flymeta = fly.getItemMeta();
			flymeta.setDisplayName("§b§lFly");
			fly.setItemMeta(flymeta);
			ItemStack hide = new ItemStack(Material.END_CRYSTAL);
			ItemMeta hidemeta = hide.getItemMeta();
			hidemeta.setDisplayName("§5§lSpieler verstecker");
			hide.setItemMeta(hidemeta);
			ItemStack bw = new ItemStack(Material.BOOK);
			ItemMeta bwmeta = bw.getItemMeta();
			bwmeta.setDisplayName("§c§lBewerten");
			bw.setItemMeta(bwmeta);
			ItemStack einstellen = new ItemStack(Material.LIME_SHULKER_BOX);
			ItemMeta einstellenmeta = einstellen.getItemMeta();
			einstellenmeta.setDisplayName("§d§lEinstellungen");
			einstellen.setItemMeta(einstellenmeta);
			ItemStack Profil = new ItemStack(Material.PLAYER_HEAD);
			SkullMeta Profilmeta = (SkullMeta) Profil.getItemMeta();
			Profilmeta.setDisplayName("§c§lProfil");
			Profilmeta.setOwner(p.getName());
			Profil.setItemMeta(Profilmeta);
			// The inventory is cleared before the six slots are filled, leaving slots 0, 1, 3, 5,
			// 7 and 8 set and 2, 4 and 6 empty.
			p.getInventory().clear();
			inv.setItem(0, nav);
			inv.setItem(1, fly);
			inv.setItem(3, hide);
			inv.setItem(5, bw);
			inv.setItem(7, einstellen);
			inv.setItem(8, Profil);
			p.setGameMode(GameMode.SURVIVAL);
		}else {
			// Clearing the inventory removes the lobby items, so they cannot be placed or used
			// while building.
			p.setGameMode(GameMode.CREATIVE);
			p.getInventory().clear();
			buildMode.add(p.getName());
			p.sendMessage(Main.config.getString("Lobby.prefix") + "§aBuildmodus aktiviert!");
		}
		
		}
		return true;
	}

}
