package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.entity.Player;

/** Stand-in for the Bukkit API (none is served here): a player's 36 slots of at most 64 items each. */
public class PlayerInventory {

	private final ItemStack[] slots = new ItemStack[36];
	private final Player owner;

	public PlayerInventory(Player owner) {
		this.owner = owner;
	}

	/** Tops up slots of the same type and fills empty ones in slot order; returns what did not fit, by argument index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> leftOver = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].amount();
			for (int s = 0; s < slots.length && amount > 0; s++) {
				if (slots[s] == null || slots[s].type() == items[i].type()) {
					int held = slots[s] == null ? 0 : slots[s].amount();
					int put = Math.min(64 - held, amount);
					slots[s] = new ItemStack(items[i].type(), held + put);
					amount -= put;
				}
			}
			if (amount > 0) {
				leftOver.put(i, new ItemStack(items[i].type(), amount));
			}
			owner.print("gets " + items[i] + ", left over " + amount);
		}
		return leftOver;
	}

	public ItemStack[] getContents() {
		return slots.clone();
	}
}
