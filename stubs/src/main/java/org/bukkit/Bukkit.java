package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

/**
 * Stand-in for the Bukkit API (none is served here): the static way in to the one running server,
 * which Server.start sets.
 */
public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static CommandSender getConsoleSender() {
		return server.getConsoleSender();
	}
}
