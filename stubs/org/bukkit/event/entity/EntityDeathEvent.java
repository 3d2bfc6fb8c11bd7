// API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

/**
 * Carries no drops or experience.
 */
public class EntityDeathEvent {

	private final LivingEntity entity;

	public EntityDeathEvent(LivingEntity entity)
	{
		this.entity = entity;
	}

	public LivingEntity getEntity()
	{
		return entity;
	}
}
