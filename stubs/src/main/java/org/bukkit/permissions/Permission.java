package org.bukkit.permissions;

/** Stand-in for the Bukkit API (none is served here): a permission node. */
public record Permission(String name) {
}
