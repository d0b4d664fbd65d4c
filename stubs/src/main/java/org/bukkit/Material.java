package org.bukkit;

/** Stand-in for the Bukkit API (none is served here): the item types the plug-in gives. */
public enum Material {
	POTATO, POISONOUS_POTATO
}
