package me.bellania.trollingplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AnnounceCommandsTest {

	private static final String REFUSAL = "§cYou do not have permission to use this command.";

	private Server server;

	@BeforeEach
	void start() throws Exception {
		server = Server.start();
		server.run("join Alice op");
		server.run("join Bob");
	}

	private List<String> messages(String name) {
		return server.getPlayer(name).messages;
	}

	@Test
	void fakeJoinTellsEveryoneAndNeedsAName() {
		server.run("Alice fakejoin Ghost");
		server.run("Alice fakejoin");
		assertEquals(List.of("§eGhost joined the game.", "§cPlayer not found!"), messages("Alice"));
		assertEquals(List.of("§eGhost joined the game."), messages("Bob"));
		assertEquals(List.of("§eGhost joined the game."), server.getConsoleSender().messages.subList(5, 6));
	}

	@Test
	void fakeLeaveTellsEveryoneAndNeedsAName() {
		server.run("Alice fakeleave Ghost");
		server.run("Alice fakeleave");
		assertEquals(List.of("§eGhost left the game.", "§cPlayer not found!"), messages("Alice"));
		assertEquals(List.of("§eGhost left the game."), messages("Bob"));
		assertEquals(List.of("§eGhost left the game."), server.getConsoleSender().messages.subList(5, 6));
	}

	@Test
	void helpListsTheCommandsToAHolderOfTheNodeWhoGivesAnArgument() {
		server.run("join Carol trollingplus.help");
		server.run("Carol trollingplus");
		server.run("Bob trollingplus help");
		server.run("Carol trollingplus help");
		List<String> carol = messages("Carol");
		assertEquals(10, carol.size());
		assertEquals("§6§lTROLLINGPLUS §e§l» §eCOMMANDS", carol.get(0));
		assertEquals("§6§l» §e/makesalty {PLAYER_NAME}", carol.get(9));
		assertTrue(messages("Bob").isEmpty());
	}

	@Test
	void eachNodeOpensItsOwnCommandAndNotTheOther() {
		server.run("join Carol trollingplus.fakejoin");
		server.run("join Dave trollingplus.fakeleave");
		server.run("Carol fakeleave Ghost");
		server.run("Dave fakejoin Ghost");
		server.run("Carol fakejoin Ghost");
		server.run("Dave fakeleave Ghost");
		assertEquals(List.of(REFUSAL, "§eGhost joined the game.", "§eGhost left the game."), messages("Carol"));
		assertEquals(List.of(REFUSAL, "§eGhost joined the game.", "§eGhost left the game."), messages("Dave"));
		assertEquals(List.of("§eGhost joined the game.", "§eGhost left the game."), messages("Bob"));
	}
}
