// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

	private Server server;

	/**
	 * Bukkit's plugin loader calls onEnable itself; here Server.load calls enable.
	 */
	public void enable(Server server) {
		this.server = server;
		onEnable();
	}

	public Server getServer() { return server; }

	public Command getCommand(String name) { return server.commands.get(name); }

	public void onEnable() {
	}
}
