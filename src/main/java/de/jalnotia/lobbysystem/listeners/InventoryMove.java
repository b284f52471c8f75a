/*
 * Cancels inventory clicks unless the clicker's name is in the build-mode set, so only build-mode
 * players can move items.
 */
package de.jalnotia.lobbysystem.listeners;

import de.jalnotia.lobbysystem.commands.CMD_Build;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryMove implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		e.setCancelled(!CMD_Build.buildMode.contains(e.getWhoClicked().getName()));
	}

}
