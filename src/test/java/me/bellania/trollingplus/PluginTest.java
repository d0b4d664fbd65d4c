package me.bellania.trollingplus;

import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.BeforeEach;

/** Starts the stand-in server with the plug-in loaded from plugin.yml, the operator Alice and Bob online. */
abstract class PluginTest {

	protected Server server;

	@BeforeEach
	void start() throws Exception {
		server = Server.start();
		server.run("join Alice op");
		server.run("join Bob");
	}

	protected List<String> messages(String name) {
		return server.getPlayer(name).messages;
	}

	protected static String last(CommandSender sender) {
		return sender.messages.get(sender.messages.size() - 1);
	}
}
