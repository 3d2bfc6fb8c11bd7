// API stand-in.
package org.bukkit.craftbukkit.v1_9_R1.entity;

import org.bukkit.*;
import org.bukkit.entity.Player;

/** Its own handle and connection. */
public class CraftPlayer extends Player {

	public final CraftPlayer playerConnection = this;

	public CraftPlayer(String name, Location location)
	{
		super(name, location);
	}

	public CraftPlayer getHandle()
	{
		return this;
	}

	/**
	 * Records the packet instead of sending it.
	 */
	public void sendPacket(Object packet)
	{
		Bukkit.seen.add(getName() + " " + packet);
	}
}
