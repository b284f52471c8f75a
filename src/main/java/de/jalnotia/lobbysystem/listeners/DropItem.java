/*
 * Cancels every item drop by a player whose name is not in the build-mode set, so only build-mode
 * players can drop items.
 */
package de.jalnotia.lobbysystem.listeners;

import de.jalnotia.lobbysystem.commands.CMD_Build;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class DropItem implements Listener {

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		e.setCancelled(!CMD_Build.buildMode.contains(e.getPlayer().getName()));
	}

}
