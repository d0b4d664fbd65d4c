package org.bukkit.potion;

/** Stand-in for the Bukkit API (none is served here): an effect, its duration in ticks and its amplifier (0 is level I). */
public record PotionEffect(PotionEffectType type, int duration, int amplifier) {
}
