package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

/**
 * Stand-in for the Bukkit API (none is served here): an online player. An operator holds every
 * permission; anyone else holds only the nodes granted at join.
 */
public class Player extends CommandSender {

	private final boolean op;
	private final Collection<String> nodes;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private final List<PotionEffect> effects = new ArrayList<>();

	public Player(String name, boolean op, Collection<String> nodes) {
		super(name);
		this.op = op;
		this.nodes = nodes;
	}

	public boolean isOp() {
		return op;
	}

	@Override
	public boolean hasPermission(String node) {
		return op || nodes.contains(node);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
		print("gets " + effect);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects;
	}
}
