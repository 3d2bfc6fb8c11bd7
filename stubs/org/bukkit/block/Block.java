// API stand-in.
package org.bukkit.block;

import org.bukkit.*;

/**
 * A concrete class here; Bukkit's Block is an interface.
 */
public class Block {

	private final Location location;
	private final Material type;

	public Block(Location location, Material type)
	{
		this.location = location;
		this.type = type;
	}

	public Material getType()
	{
		return type;
	}

	public Location getLocation()
	{
		return location.clone();
	}
}
