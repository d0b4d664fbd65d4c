package org.bukkit.potion;

/** Stand-in for the Bukkit API (none is served here): the effect types the plug-in gives. */
public enum PotionEffectType {
	BLINDNESS, CONFUSION, HUNGER, JUMP, NIGHT_VISION, REGENERATION, SATURATION, SLOW, SPEED, WATER_BREATHING,
	WEAKNESS, WITHER
}
