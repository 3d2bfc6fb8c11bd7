// API stand-in.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), WATER(8);

	public final int id;

	Material(int id)
	{
		this.id = id;
	}
}
