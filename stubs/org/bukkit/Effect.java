// API stand-in.
package org.bukkit;

public enum Effect {
	TILE_BREAK, CLICK1, CLICK2, HAPPY_VILLAGER
}
