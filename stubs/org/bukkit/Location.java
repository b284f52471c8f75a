// Stand-in for the Bukkit API.
package org.bukkit;

public class Location {

	public final String world;
	public final double x, y, z;

	public Location(String world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	private Location() { this(null, 0, 0, 0); }

	/**
	 * Unlike Bukkit's Location{world=…} text, this gives the world name and coordinates separated
	 * by spaces.
	 */
	public String toString() { return world + " " + x + " " + y + " " + z; }
}
