/*
 * Reacts to right-clicks in the air or on a block, leaving left-clicks untouched. It identifies
 * the held item by both its material and its exact display name, matching the items from
 * JoinListener and CMD_Build. The fly rocket toggles flight permission. The other items send a
 * message, or in the navigator's case do nothing. Each match cancels the event, so the item's
 * normal vanilla use does not happen.
 */
package de.jalnotia.lobbysystem.listeners;

import de.jalnotia.lobbysystem.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteracte implements Listener{
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
	if (e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR) {
		if (!(p.getInventory().getItemInMainHand() == null)) {
			if (p.getItemInHand().getType() == Material.EMERALD && p.getInventory()
					.getItemInMainHand().getItemMeta().getDisplayName().equals("§a§lNavigator")) {
				// The navigator only cancels the click, which keeps the emerald from being used
				// normally.
				e.setCancelled(true);
			}
			if (p.getItemInHand().getType() == Material.FIREWORK_ROCKET && p.getInventory()
					.getItemInMainHand().getItemMeta().getDisplayName().equals("§b§lFly")) {
				// Toggles flight: if flight is off it is turned on, and if it is on it is turned
				// off.
				if (!(p.getAllowFlight())) {
					p.setAllowFlight(true);
					p.sendMessage(Main.config.getString("Lobby.prefix") + "§aDu kannst jetzt Fliegen!");
				}else {
					p.setAllowFlight(false);
					p.sendMessage(Main.config.getString("Lobby.prefix") + "§cDu kannst jetzt nicht mehr Fliegen!");
				}
				// Cancelling keeps the firework rocket from launching.
				e.setCancelled(true);
			}
			if (p.getItemInHand().getType() == Material.END_CRYSTAL && p.getInventory()
					.getItemInMainHand().getItemMeta().getDisplayName().equals("§5§lSpieler verstecker")) {
				p.sendMessage(Main.config.getString("Lobby.prefix") + "§cComing Soon");
				// Cancelling keeps the end crystal from being placed when a block is clicked.
				e.setCancelled(true);
			}
			if (p.getItemInHand().getType() == Material.BOOK && p.getInventory()
					.getItemInMainHand().getItemMeta().getDisplayName().equals("§c§lBewerten")) {
					p.sendMessage(Main.config.getString("Lobby.prefix") + "§a https://lobby.example/bewerten.php");
				e.setCancelled(true);
			}
			// Cancelling keeps the shulker box from being placed when a block is clicked.
			if (p.getItemInHand().getType() == Material.LIME_SHULKER_BOX && p.getInventory()
					.getItemInMainHand().getItemMeta().getDisplayName().equals("§d§lEinstellungen")) {
					p.sendMessage(Main.config.getString("Lobby.prefix") + "§cComing Soon");
				e.setCancelled(true);
			}
			if (p.getItemInHand().getType() == Material.PLAYER_HEAD && p.getInventory()
					.getItemInMainHand().getItemMeta().getDisplayName().equals("§c§lProfil")) {
					p.sendMessage(Main.config.getString("Lobby.prefix") + "§cComing Soon");
				e.setCancelled(true);
			}
		}
	}
	}

}
