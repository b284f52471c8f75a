/*
 * Entry point of a Bukkit lobby plugin. On enable it registers seven event listeners and three
 * command executors, and writes a default config.yml if none exists. If MySQL.allow is true, it
 * then either writes a template db.yml or connects to the database using that file. The three YAML
 * files are loaded into static fields when the class initializes, so other classes read the same
 * Main.config and Main.location objects.
 */
package de.jalnotia.lobbysystem;

import de.jalnotia.lobbysystem.commands.CMD_Build;
import de.jalnotia.lobbysystem.commands.CMD_Setup;
import de.jalnotia.lobbysystem.commands.CMD_Spawn;
import de.jalnotia.lobbysystem.listeners.BlockBreak;
import de.jalnotia.lobbysystem.listeners.DropItem;
import de.jalnotia.lobbysystem.listeners.InventoryMove;
import de.jalnotia.lobbysystem.listeners.JoinListener;
import de.jalnotia.lobbysystem.listeners.PlayerDamage;
import de.jalnotia.lobbysystem.listeners.PlayerInteracte;
import de.jalnotia.lobbysystem.listeners.QuitListener;
import de.jalnotia.lobbysystem.utils.MySQL;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Database settings file, loaded once when the class initializes; edits made to the file later
	 * are not reread while the server runs.
	 */
	public static File cf_sql = new File("plugins/LobbySystem", "db.yml");
	public static YamlConfiguration cfg_sql = YamlConfiguration.loadConfiguration(cf_sql);
	
	/**
	 * General settings; every player message in the plugin is prefixed with its Lobby.prefix
	 * value.
	 */
	public static File conf = new File("plugins/LobbySystem", "config.yml");
	public static YamlConfiguration config = YamlConfiguration.loadConfiguration(conf);
	
	/**
	 * Stores Location objects under lobby.location and game.1.location to game.5.location; the
	 * shown code only reads from it.
	 */
	public static File locat = new File("plugins/LobbySystem", "location.yml");
	public static YamlConfiguration location = YamlConfiguration.loadConfiguration(locat);

	/**
	 * registerConfig runs before the MySQL check. On a first start it saves config.yml with
	 * MySQL.allow false, so the check finds the file but skips the database step.
	 */
	public void onEnable() {
		registerListeners();
		registerCommands();
		registerConfig();
		if (Main.conf.exists()) {
			if (Main.config.getBoolean("MySQL.allow") == true) {
				MYSQLConifg();
			}
		}
	}
	
	private void registerListeners() {
		getServer().getPluginManager().registerEvents(new JoinListener(), this);
		getServer().getPluginManager().registerEvents(new PlayerInteracte(), this);
		getServer().getPluginManager().registerEvents(new InventoryMove(), this);
		getServer().getPluginManager().registerEvents(new DropItem(), this);
		getServer().getPluginManager().registerEvents(new PlayerDamage(), this);
		getServer().getPluginManager().registerEvents(new BlockBreak(), this);
		getServer().getPluginManager().registerEvents(new QuitListener(), this);
	}
	
	private void registerCommands() {
		getCommand("setup").setExecutor(new CMD_Setup());
		getCommand("spawn").setExecutor(new CMD_Spawn());
		getCommand("build").setExecutor(new CMD_Build());
	}
	
	private void registerConfig() {
		// Defaults are written into the already loaded in-memory config, so Lobby.prefix is usable
		// right away without reloading the file.
		if (!conf.exists()) {
			config.set("MySQL.allow", false);
			config.set("Lobby.prefix", "§6§lLobby §f► §r");
			try {
				config.save(conf);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * Works in two phases: the first enable with MySQL allowed only writes the template file and
	 * does not connect; the connection is made on a later enable, once the file exists.
	 */
	private void MYSQLConifg() {
		if (!cf_sql.exists()) {
			cfg_sql.options().header("----------------------------\n" + "-       LobbySystem by      -\n"
					+ "-      ExampleAuthor      -\n" + "----------------------------\n");
			cfg_sql.set("MySQL.host", "localhost");
			cfg_sql.set("MySQL.port", 3306);
			cfg_sql.set("MySQL.user", "root");
			cfg_sql.set("MySQL.password", "");
			cfg_sql.set("MySQL.database", "LobbySystem");

			try {
				cfg_sql.save(cf_sql);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			// The port is read with getString, so the numeric 3306 reaches connect as the text
			// "3306".
			MySQL.connect(cfg_sql.getString("MySQL.host"), cfg_sql.getString("MySQL.database"),
					cfg_sql.getString("MySQL.user"), cfg_sql.getString("MySQL.password"),
					cfg_sql.getString("MySQL.port"));
		}
	}
	
}
