// API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Carries no damager or damage amount, unlike Bukkit.
 */
public class EntityDamageByEntityEvent {

	private final Entity entity;
	public boolean cancelled;

	public EntityDamageByEntityEvent(Entity entity)
	{
		this.entity = entity;
	}

	public boolean isCancelled()
	{
		return cancelled;
	}

	public Entity getEntity()
	{
		return entity;
	}
}
