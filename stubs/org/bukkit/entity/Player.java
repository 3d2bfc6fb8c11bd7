// API stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class Player extends LivingEntity {

	private final UUID uuid = UUID.randomUUID();
	public ItemStack itemInHand;
	public double[] look = { 1, 0, 0 };

	public Player(String name, Location location)
	{
		super(name, location);
		Bukkit.getOnlinePlayers().add(this);
	}

	public UUID getUniqueId()
	{
		return uuid;
	}

	public ItemStack getItemInHand()
	{
		return itemInHand;
	}

	public World getWorld()
	{
		return location.getWorld();
	}

	public void playEffect(Location l, Effect e, int data)
	{
		Bukkit.seen.add(getName() + " effect " + e + " " + data + " at " + l);
	}

	public void playSound(Location l, Sound s, float volume, float pitch)
	{
		Bukkit.seen.add(getName() + " sound " + s + " at " + l);
	}

	public List<Entity> getNearbyEntities(double x, double y, double z)
	{
		List<Entity> near = new ArrayList<>();
		for (Entity e : getWorld().entities)
			if (e != this && Math.abs(e.location.x - location.x) <= x && Math.abs(e.location.y - location.y) <= y && Math.abs(e.location.z - location.z) <= z)
				near.add(e);
		return near;
	}

	/**
	 * Ignores the transparent set, so solid blocks never end the walk as in Bukkit; it steps along
	 * look from feet plus 1.
	 */
	public List<Block> getLineOfSight(HashSet<Byte> transparent, int range)
	{
		List<Block> sight = new ArrayList<>();
		for (int i = 1; i <= range; i++)
			sight.add(getWorld().getBlockAt((int) Math.floor(location.x + look[0] * i), (int) Math.floor(location.y + 1 + look[1] * i), (int) Math.floor(location.z + look[2] * i)));
		return sight;
	}
}
