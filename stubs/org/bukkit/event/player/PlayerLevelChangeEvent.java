// API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Extends no event class here, unlike Bukkit, where it extends PlayerEvent.
 */
public class PlayerLevelChangeEvent {

	private final Player player;
	private final int oldLevel, newLevel;

	public PlayerLevelChangeEvent(Player player, int oldLevel, int newLevel)
	{
		this.player = player;
		this.oldLevel = oldLevel;
		this.newLevel = newLevel;
	}

	public Player getPlayer()
	{
		return player;
	}

	public int getOldLevel()
	{
		return oldLevel;
	}

	public int getNewLevel()
	{
		return newLevel;
	}
}
