/*
 * Checks that /fakeop and /fakedeop only send messages. The target is told, the sender gets
 * Success!, and every online player and the console get the gray server line, yet the op flag
 * stays as it was at join. It also checks the refusals, none of which broadcasts anything.
 */
package me.bellania.trollingplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class FakeOpTest extends PluginTest {

	@Test
	void fakeOpTellsTheTargetAndEveryoneButOpsNobody() {
		// getPlayer ignores case, so the typed bob finds Bob, and the broadcast keeps the name as
		// typed.
		server.run("Alice fakeop bob");
		assertEquals(List.of("§eYou are now op!", "§7[Server: opped bob]"), messages("Bob"));
		assertEquals(List.of("§aSuccess!", "§7[Server: opped bob]"), messages("Alice"));
		// Console entries 0 to 4 are the startup banner.
		assertEquals("§7[Server: opped bob]", server.getConsoleSender().messages.get(5));
		assertFalse(server.getPlayer("Bob").isOp());
	}

	@Test
	void fakeDeOpTellsTheTargetAndEveryoneButDeOpsNobody() {
		// Carol joins as an operator, so she may run fakedeop on Alice, who is still an operator
		// afterwards.
		server.run("join Carol op");
		server.run("Carol fakedeop Alice");
		assertEquals(List.of("§eYou are no longer op!", "§7[Server: deopped Alice]"), messages("Alice"));
		assertEquals(List.of("§aSuccess!", "§7[Server: deopped Alice]"), messages("Carol"));
		assertEquals(List.of("§7[Server: deopped Alice]"), messages("Bob"));
		assertTrue(server.getPlayer("Alice").isOp());
	}

	@Test
	void noNameAnAbsentNameAndASenderWithoutTheNodeAreRefusedWithNoBroadcast() {
		for (String command : List.of("fakeop", "fakedeop")) {
			// In CommandFakeOp the console passes the permission check but is no Player, so with
			// no name the executor answers false and Server.run sends the usage text to the
			// console.
			server.run("console " + command);
			server.run("Alice " + command);
			server.run("Alice " + command + " Nobody");
			server.run("Bob " + command + " Alice");
		}
		String noName = "§cPlayer not found", absent = "§cCould not find player Nobody.";
		assertEquals(List.of(noName, absent, noName, absent), messages("Alice"));
		String refusal = "§cYou do not have permission to use this command.";
		assertEquals(List.of(refusal, refusal), messages("Bob"));
		List<String> console = server.getConsoleSender().messages;
		// Alice's nameless and unknown-name runs and Bob's refusals all stop before the broadcast,
		// so only the two console usage lines follow the banner.
		assertEquals(List.of("/fakeop {PLAYER_NAME}", "/fakedeop {PLAYER_NAME}"), console.subList(5, console.size()));
	}
}
