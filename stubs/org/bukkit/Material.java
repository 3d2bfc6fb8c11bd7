// API stand-in.
package org.bukkit;

public enum Material {
	AIR, STONE, WATER, STATIONARY_WATER
}
