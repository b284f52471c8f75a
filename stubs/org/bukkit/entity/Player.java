// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

/**
 * In Bukkit, Player is an interface; this is a class that also records each message it is sent.
 */
public class Player implements CommandSender, HumanEntity {

	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final Inventory inventory = new Inventory();
	private GameMode gameMode = GameMode.SURVIVAL;
	private Location location = new Location("world", 0, 64, 0);
	private boolean allowFlight, glowing;
	private int foodLevel = 20;
	private double maxHealth = 20;
	private WeatherType weather;

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public Inventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { return inventory.getItemInMainHand(); }
	public Location getLocation() { return location; }
	public boolean getAllowFlight() { return allowFlight; }
	public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
	public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
	public void setGlowing(boolean glowing) { this.glowing = glowing; }
	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
	public void setMaxHealth(double maxHealth) { this.maxHealth = maxHealth; }
	public void setPlayerWeather(WeatherType weather) { this.weather = weather; }

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public void teleport(Location location) {
		if (location == null) {
			throw new IllegalArgumentException("location cannot be null");
		}
		this.location = location;
	}

	/**
	 * Unlike Bukkit, this gives the game mode, position, flags and hotbar in one line.
	 */
	public String toString() {
		return gameMode + " at " + location + ", flight " + allowFlight + ", glowing " + glowing + ", food " + foodLevel
				+ ", max health " + maxHealth + ", weather " + weather + ", hotbar " + inventory;
	}
}
