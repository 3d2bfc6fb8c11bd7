// API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;

/**
 * Carries no item, clicked block or cancel state, unlike Bukkit.
 */
public class PlayerInteractEvent {

	private final Player player;
	private final Action action;
	public EquipmentSlot hand = EquipmentSlot.HAND;

	public PlayerInteractEvent(Player player, Action action)
	{
		this.player = player;
		this.action = action;
	}

	public Player getPlayer()
	{
		return player;
	}

	public Action getAction()
	{
		return action;
	}

	public EquipmentSlot getHand()
	{
		return hand;
	}
}
