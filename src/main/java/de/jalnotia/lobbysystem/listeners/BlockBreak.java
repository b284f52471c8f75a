/*
 * Cancels block breaking for every player not listed in CMD_Build.buildMode and sends them a
 * refusal message. For listed players it explicitly un-cancels the event, which overrides a
 * cancellation by an earlier listener.
 */
package de.jalnotia.lobbysystem.listeners;

import de.jalnotia.lobbysystem.Main;
import de.jalnotia.lobbysystem.commands.CMD_Build;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreak implements Listener {

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		if (CMD_Build.buildMode.contains(p.getName())) {
			e.setCancelled(false);
		}else {
			e.setCancelled(true);
			p.sendMessage(Main.config.getString("Lobby.prefix") + "§cDas geht nicht!");
		}
	}
	
}
