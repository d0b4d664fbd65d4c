package org.bukkit.command;

/** Stand-in for the Bukkit API (none is served here): what runs a command; false asks for the usage. */
public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
