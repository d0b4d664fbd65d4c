package org.bukkit.command;

/** Stand-in for the Bukkit API (none is served here): a command as plugin.yml declares it. */
public class Command {

	/** The usage text, with {@code <command>} standing for the label. */
	public final String usage;

	public Command(String usage) {
		this.usage = usage;
	}
}
