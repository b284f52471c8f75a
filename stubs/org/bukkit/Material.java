// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	EMERALD, FIREWORK_ROCKET, END_CRYSTAL, BOOK, LIME_SHULKER_BOX, PLAYER_HEAD
}
