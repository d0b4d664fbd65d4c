package me.bellania.trollingplus;

import static org.bukkit.potion.PotionEffectType.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PotionCommandsTest extends PluginTest {

	private static final List<String> COMMANDS = List.of("makepotato", "makepoisonouspotato", "forcebleach", "makesalty");

	private Player alice;
	private Player bob;

	/**
	 * JUnit runs the inherited start before this, so the server and both players already exist.
	 */
	@BeforeEach
	void players() {
		alice = server.getPlayer("Alice");
		bob = server.getPlayer("Bob");
	}

	/**
	 * Every expected effect lasts 2000 ticks; since 0 is level I, amplifier 1 is level II and 5 is
	 * level VI.
	 */
	private static PotionEffect effect(PotionEffectType type, int amplifier) {
		return new PotionEffect(type, 2000, amplifier);
	}

	@Test
	void makePotatoFillsTheTargetWithPotatoesAndEffects() {
		server.run("Alice makepotato bob");
		assertEquals(List.of(effect(JUMP, 5), effect(WATER_BREATHING, 1), effect(NIGHT_VISION, 1), effect(SPEED, 5),
				effect(REGENERATION, 1)), List.copyOf(bob.getActivePotionEffects()));
		// List.of throws on a null element, so every one of the 36 slots must hold a stack, and
		// each must be a full 64.
		assertEquals(Collections.nCopies(36, new ItemStack(Material.POTATO, 64)), List.of(bob.getInventory().getContents()));
		// The typed bob reaches Bob because lookup ignores case, and the shared last line echoes
		// the name as typed.
		assertEquals(List.of("§6You have been made a potato by Alice", "§eYou are now a potato", "§6bob is now a potato!"), bob.messages);
		assertEquals(List.of("§6bob is now a potato!"), alice.messages);
	}

	@Test
	void makePoisonousPotatoFillsTheTargetWithPoisonousPotatoesAndEffects() {
		server.run("Alice makepoisonouspotato bob");
		assertEquals(List.of(effect(BLINDNESS, 1), effect(CONFUSION, 1), effect(HUNGER, 1), effect(SLOW, 1), effect(WEAKNESS, 1),
				effect(WITHER, 1)), List.copyOf(bob.getActivePotionEffects()));
		assertEquals(Collections.nCopies(36, new ItemStack(Material.POISONOUS_POTATO, 64)), List.of(bob.getInventory().getContents()));
		assertEquals(List.of("§6You have been forced to eat a poisonous potato by Alice", "§2bob has eaten a poisonous potato!"), bob.messages);
		assertEquals(List.of("§2bob has eaten a poisonous potato!"), alice.messages);
	}

	@Test
	void forceBleachGivesTheTargetEffects() {
		server.run("Alice forcebleach bob");
		assertEquals(List.of(effect(BLINDNESS, 1), effect(CONFUSION, 1), effect(SATURATION, 1), effect(JUMP, 5), effect(NIGHT_VISION, 1),
				effect(SPEED, 2), effect(WEAKNESS, 1), effect(REGENERATION, 1)), List.copyOf(bob.getActivePotionEffects()));
		assertEquals(List.of("§5You have been forced to drink bleach by Alice", "§dYou have drunken bleach!", "§dYou start to feel very sick!",
				"§5bob has drunk bleach!"), bob.messages);
		// Alice's private line spells Bob as he joined, while the shared line keeps the typed bob.
		assertEquals(List.of("§5You have successfuly bleached Bob", "§5bob has drunk bleach!"), alice.messages);
	}

	@Test
	void makeSaltyGivesTheTargetEffects() {
		server.run("Alice makesalty bob");
		assertEquals(List.of(effect(BLINDNESS, 1), effect(CONFUSION, 1), effect(SATURATION, 1), effect(WEAKNESS, 1)),
				List.copyOf(bob.getActivePotionEffects()));
		assertEquals(List.of("§3Would you like some fries with that salt?", "§3bob has been blinded by their saltiness"), bob.messages);
		assertEquals(List.of("§4Bob is too salty!", "§3bob has been blinded by their saltiness"), alice.messages);
		// The console also gets the shared line, as a broadcast would deliver it.
		assertEquals("§3bob has been blinded by their saltiness", last(server.getConsoleSender()));
	}

	@Test
	void aSenderWithoutTheNodeIsRefusedAndAHolderOfTheRegisteredNodeIsServed() {
		// Map.of gives no iteration order, so each pass must stand alone. Joining Carol again
		// replaces her with a player holding just that one node. The count is read fresh each pass
		// because effects pile up on Alice.
		Map.of("makepotato", "potato", "makepoisonouspotato", "poisonouspotato", "forcebleach", "bleach", "makesalty", "salty")
				.forEach((command, node) -> {
					server.run("Bob " + command + " Alice");
					// The trailing argument names the failing command in the assertion message.
					assertEquals("§cYou do not have permission to use this command.", last(bob), command);
					int effects = alice.getActivePotionEffects().size();
					server.run("join Carol trollingplus." + node);
					server.run("Carol " + command + " Alice");
					assertTrue(alice.getActivePotionEffects().size() > effects, command);
				});
	}

	@Test
	void aNameThatIsNotOnlineIsNotFound() {
		for (String command : COMMANDS) {
			server.run("Alice " + command + " Nobody");
			assertEquals("§cplayer was not found!", last(alice), command);
		}
		// Bob's effects stay empty, so no unknown name landed on an online player.
		assertTrue(bob.getActivePotionEffects().isEmpty());
	}

	@Test
	void aWrongArgumentCountOrTheConsoleGetsTheUsage() {
		for (String command : COMMANDS) {
			String usage = "/" + command + " {PLAYER_NAME}";
			server.run("Alice " + command);
			assertEquals(usage, last(alice), command);
			server.run("console " + command + " Bob");
			assertEquals(usage, last(server.getConsoleSender()), command);
		}
		// The console runs naming Bob still leave him without any effect.
		assertTrue(bob.getActivePotionEffects().isEmpty());
	}
}
