/*
 * Replaces the quit broadcast with an empty string for every player who leaves.
 */
package de.jalnotia.lobbysystem.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener {

@EventHandler
public void onQuit(PlayerQuitEvent e) {
	e.setQuitMessage("");
}
	
}
