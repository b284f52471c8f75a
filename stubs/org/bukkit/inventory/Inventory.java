// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {

	private final ItemStack[] items = new ItemStack[9];
	private int heldItemSlot;

	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public void clear() { Arrays.fill(items, null); }
	/**
	 * No 0–8 range check is made here, unlike Bukkit, which throws IllegalArgumentException.
	 */
	public void setHeldItemSlot(int slot) { heldItemSlot = slot; }
	public ItemStack getItemInMainHand() { return items[heldItemSlot]; }
	public String toString() { return Arrays.toString(items); }
}
