/*
 * Sets up each joining player as a lobby visitor. It replaces the inventory with six named hotbar
 * items whose names PlayerInteracte matches, switches the player to adventure mode, and sets food,
 * glowing, max health and clear personal weather. If lobby.location is set, it teleports the
 * player there, and it blanks the join broadcast.
 */
package de.jalnotia.lobbysystem.listeners;

import de.jalnotia.lobbysystem.Main;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.WeatherType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class JoinListener implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		Inventory inv = p.getInventory();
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
		// setOwner with the joining player's name makes the head show that player's skin.
		ItemStack Profil = new ItemStack(Material.PLAYER_HEAD);
		SkullMeta Profilmeta = (SkullMeta) Profil.getItemMeta();
		Profilmeta.setDisplayName("§c§lProfil");
		Profilmeta.setOwner(p.getName());
		Profil.setItemMeta(Profilmeta);
		// Clearing first removes anything left over from the player's previous session before
		// slots 0, 1, 3, 5, 7 and 8 are filled.
		p.getInventory().clear();
		inv.setItem(0 , nav);
		inv.setItem(1, fly);
		inv.setItem(3, hide);
		inv.setItem(5, bw);
		inv.setItem(7, einstellen);
		inv.setItem(8, Profil);
		p.setGameMode(GameMode.ADVENTURE);
		p.setFoodLevel(40);
		p.setGlowing(true);
		p.setMaxHealth(2);
		p.setPlayerWeather(WeatherType.CLEAR);
		// If no lobby location has been saved, get returns null and the player stays where the
		// server spawned them.
		Location loc = (Location) Main.location.get("lobby.location");
		if (loc != null) {
			p.teleport(loc);
		}
		// Replaces the join broadcast with an empty string.
		e.setJoinMessage("");
	}

}
