package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Bukkit API (none is served here): whoever runs a command. A plain one is the
 * console, which holds every permission. It keeps every message it gets and prints it.
 */
public class CommandSender {

	private final String name;
	public final List<String> messages = new ArrayList<>();

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		messages.add(message);
		print(message);
	}

	public boolean hasPermission(String node) {
		return true;
	}

	/** Shows what this sender got on the host's output, as "[NAME] text". */
	public void print(String text) {
		System.out.println("[" + name + "] " + text);
	}
}
