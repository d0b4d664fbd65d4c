/*
 * Checks what enabling the plug-in leaves behind: each plugin.yml command bound to its executor
 * class, each trollingplus node registered, and a five-line banner on the console, followed by a
 * matching banner on shutdown.
 */
package me.bellania.trollingplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class MainTest {

	@Test
	void enableBindsCommandsAndRegistersNodesAndDisableSaysSo() throws Exception {
		// No players join here, so the console list holds only what the plug-in itself sends.
		Server server = Server.start();
		Map<String, Class<?>> executors = Map.of("trollingplus", CommandHelp.class, "forcebleach", CommandBleach.class,
				"makesalty", CommandSalty.class, "makepotato", CommandPotato.class, "makepoisonouspotato", PoisonousPotato.class,
				"fakejoin", CommandFakeJoin.class, "fakeleave", CommandFakeLeave.class, "fakeop", CommandFakeOp.class,
				"fakedeop", CommandFakeDeOp.class);
		// Compares the exact class; a command missing from plugin.yml or left without an executor
		// fails with a null pointer instead.
		executors.forEach((name, type) -> assertEquals(type, server.getPluginCommand(name).getExecutor().getClass()));
		for (String node : List.of("help", "fakeop", "fakedeop", "fakejoin", "fakeleave", "bleach", "potato", "poisonouspotato", "salty")) {
			assertNotNull(server.getPluginManager().getPermission("trollingplus." + node));
		}
		List<String> console = server.getConsoleSender().messages;
		assertEquals(List.of("§8§m-------------------------", "§6§lTROLLINGPLUS §ehas", "§esuccessfuly started with",
				"§e0 startup errors", "§8§m-------------------------"), console);
		server.stop();
		// console is the live message list, so after stop its entries 5 to 9 hold the shutdown
		// banner.
		assertEquals(List.of("§8§m-------------------------", "§6§lTROLLINGPLUS §ehas", "§esuccessfuly stopped with",
				"§e0 shutdown errors", "§8§m-------------------------"), console.subList(5, 10));
	}
}
