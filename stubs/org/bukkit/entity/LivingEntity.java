// API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

/**
 * A class with public fields here; Bukkit's LivingEntity is an interface.
 */
public class LivingEntity extends Entity {

	public double health = 20, maxHealth = 20;
	public Player killer;

	public LivingEntity(String name, Location location)
	{
		super(name, location);
	}

	public double getHealth()
	{
		return health;
	}

	public double getMaxHealth()
	{
		return maxHealth;
	}

	public Player getKiller()
	{
		return killer;
	}
}
