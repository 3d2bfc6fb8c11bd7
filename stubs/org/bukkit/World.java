// API stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class World {

	public final List<Entity> entities = new ArrayList<>();
	public final Map<String, Material> blocks = new HashMap<>();

	public Block getBlockAt(int x, int y, int z)
	{
		return new Block(new Location(this, x, y, z), blocks.getOrDefault(x + "," + y + "," + z, Material.AIR));
	}

	/**
	 * Records the effect rather than sending it to nearby players.
	 */
	public void playEffect(Location l, Effect e, int data)
	{
		Bukkit.seen.add("world effect " + e + " " + data + " at " + l);
	}
}
