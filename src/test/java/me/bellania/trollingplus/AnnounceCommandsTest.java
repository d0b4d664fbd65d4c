package me.bellania.trollingplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class AnnounceCommandsTest extends PluginTest {

	private static final String REFUSAL = "§cYou do not have permission to use this command.";

	@ParameterizedTest
	@CsvSource({ "fakejoin, joined", "fakeleave, left" })
	void fakeJoinAndFakeLeaveTellEveryoneAndNeedAName(String command, String verb) {
		server.run("Alice " + command + " Ghost");
		server.run("Alice " + command);
		String line = "§eGhost " + verb + " the game.";
		// Alice has only two entries, so her nameless run sent no usage text and must have
		// answered true.
		assertEquals(List.of(line, "§cPlayer not found!"), messages("Alice"));
		assertEquals(List.of(line), messages("Bob"));
		// The startup banner fills console entries 0 to 4, so entry 5 is the first line either
		// command sent.
		assertEquals(List.of(line), server.getConsoleSender().messages.subList(5, 6));
	}

	@Test
	void helpListsTheCommandsToAHolderOfTheNodeWhoGivesAnArgument() {
		server.run("join Carol trollingplus.help");
		server.run("Carol trollingplus");
		// Bob holds no node and gets nothing at all, not even a refusal.
		server.run("Bob trollingplus help");
		server.run("Carol trollingplus help");
		List<String> carol = messages("Carol");
		// Carol holds only the help node, and her two runs together yield ten lines that open with
		// the header and close with the makesalty entry.
		assertEquals(10, carol.size());
		assertEquals("§6§lTROLLINGPLUS §e§l» §eCOMMANDS", carol.get(0));
		assertEquals("§6§l» §e/makesalty {PLAYER_NAME}", carol.get(9));
		assertTrue(messages("Bob").isEmpty());
	}

	@Test
	void eachNodeOpensItsOwnCommandAndNotTheOther() {
		// Carol and Dave each hold one node, so each is refused the other's command before either
		// broadcast reaches all four players; Bob sees only the two broadcasts.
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
