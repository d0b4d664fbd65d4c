package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.permissions.Permission;

/** Stand-in for the Bukkit API (none is served here): the registry of permission nodes. */
public class PluginManager {

	private final Map<String, Permission> permissions = new HashMap<>();

	public void addPermission(Permission permission) {
		if (permissions.putIfAbsent(permission.name(), permission) != null) {
			throw new IllegalArgumentException("The permission " + permission.name() + " is already registered");
		}
	}

	public Permission getPermission(String name) {
		return permissions.get(name);
	}
}
