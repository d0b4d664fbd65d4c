package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Bukkit server (none is served here). It keeps the online players, the console, the
 * permission registry and the plug-in's commands; as the host program, it loads the plug-in that
 * plugin.yml names and runs the lines typed on standard input (see run).
 */
public class Server {

	private final Logger logger = Logger.getLogger("Server");
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender("console");
	private JavaPlugin plugin;

	public Logger getLogger() {
		return logger;
	}

	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

	/** The online player of that name, ignoring case, or null. */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public void broadcastMessage(String message) {
		for (Player player : getOnlinePlayers()) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	/** Makes a new server the running one, creates the main class that plugin.yml names, gives it its commands and enables it. */
	@SuppressWarnings("unchecked")
	public static Server start() throws ReflectiveOperationException {
		Server server = new Server();
		Bukkit.server = server;
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) yml.get("commands"))
				.forEach((name, command) -> server.commands.put(name, new PluginCommand(command.get("usage"))));
		server.plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		server.plugin.onEnable();
		return server;
	}

	/**
	 * Runs one typed line: "join NAME [op] [NODE...]" brings NAME online, an operator with op and
	 * holding each NODE; "NAME COMMAND [ARGS...]" has that online player, or the console, run /COMMAND.
	 */
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		if (words.length < 2) {
			return;
		}
		if (words[0].equals("join")) {
			List<String> nodes = new ArrayList<>(Arrays.asList(words).subList(2, words.length));
			players.put(words[1].toLowerCase(), new Player(words[1], nodes.remove("op"), nodes));
			return;
		}
		CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
		if (sender == null) {
			System.out.println(words[0] + " is not online.");
			return;
		}
		PluginCommand command = commands.get(words[1].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else if (!command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length))) {
			sender.sendMessage(command.usage.replace("<command>", words[1]));
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		Server server = start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			server.run(line);
		}
		server.stop();
	}
}
