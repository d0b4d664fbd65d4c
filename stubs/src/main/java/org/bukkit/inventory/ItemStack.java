package org.bukkit.inventory;

import org.bukkit.Material;

/** Stand-in for the Bukkit API (none is served here): an amount of one item type. */
public record ItemStack(Material type, int amount) {
}
