// API stand-in.
package org.bukkit;

/**
 * Holds three constants, unlike Bukkit's Sound, which has many.
 */
public enum Sound {
	ENTITY_WITHER_SPAWN, ENTITY_ARROW_HIT_PLAYER, ENTITY_PLAYER_LEVELUP
}
