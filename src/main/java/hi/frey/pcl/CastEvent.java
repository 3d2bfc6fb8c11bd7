/*
 * Records the last four left or right clicks each player makes while holding an item whose id is
 * in item_cast, and shows them as a subtitle. The four slot maps act as a per-player queue that
 * shifts on each click. timers holds a countdown that the task started by remove() lowers every 5
 * ticks, and it clears the queue and the subtitle at zero.
 */
package hi.frey.pcl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class CastEvent implements Listener {
	
	private static HashMap<UUID,String> slot1 = new HashMap<UUID,String>();
	private static HashMap<UUID,String> slot2 = new HashMap<UUID,String>();
	private static HashMap<UUID,String> slot3 = new HashMap<UUID,String>();
	private static HashMap<UUID,String> slot4 = new HashMap<UUID,String>();
	private static HashMap<UUID,Integer> timers = new HashMap<UUID,Integer>();
	
	@EventHandler
	public void click(PlayerInteractEvent e)
	{
		// The interact event fires once per hand, so skipping the off hand counts each click only
		// once.
		if (e.getHand() == EquipmentSlot.OFF_HAND) return;
		final Player p = e.getPlayer();
		final UUID uid = p.getUniqueId();
		
		boolean next = false;

		try {
			ItemStack i = p.getItemInHand();
			// A missing item makes getTypeId throw, and the catch treats that as not holding a
			// cast item.
			if (!PCL.plugin.getConfig().getIntegerList("item_cast").contains(i.getTypeId())) return;
		}
		catch (Exception ex)
		{
			return;
		}
		
		if (e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK)
		{
			p.playEffect(p.getLocation(), Effect.CLICK1, 1);
			
			try {
				// The queue shifts oldest-first so each value is copied before it is overwritten;
				// a player with no entry yet gets null stored.
				slot1.put(uid,slot2.get(uid));
			} catch (Exception ex)
			{
				slot1.put(uid,"");
			}
			
			try {
				slot2.put(uid,slot3.get(uid));
			} catch (Exception ex)
			{
				slot2.put(uid,"");
			}
			
			try {
				slot3.put(uid,slot4.get(uid));
			} catch (Exception ex)
			{
				slot3.put(uid,"");
			}
			
			slot4.put(uid, "[L]");
			next = true;
		}
		
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
		{
			p.playEffect(p.getLocation(), Effect.CLICK2, 1);
			
			try {
				slot1.put(uid,slot2.get(uid));
			} catch (Exception ex)
			{
				slot1.put(uid,"");
			}
			
			try {
				slot2.put(uid,slot3.get(uid));
			} catch (Exception ex)
			{
				slot2.put(uid,"");
			}
			
			try {
				slot3.put(uid,slot4.get(uid));
			} catch (Exception ex)
			{
				slot3.put(uid,"");
			}
			
			slot4.put(uid, "[R]");
			next = true;
		}
		
		if (!next) return;
		
		// The remove() task lowers this 4, 3, 2, 1, 0 across four of its 5-tick runs, so the combo
		// clears roughly 16 to 20 ticks after the last click.
		timers.put(uid, 4);
		String combo = "§0" + slot1.get(uid) + " §8" + slot2.get(uid) + " §7" + slot3.get(uid) + " §f" + slot4.get(uid);
		// Removes the null text left by slots that were never filled; after a single left click
		// "§0null §8null §7null §f[L]" becomes "§0 §8 §7 §f[L]".
		combo = combo.replaceAll("null", "");
		FBar.sendTitleBar(p, "", combo);
	}
	
	public static void remove()
	{
		Bukkit.getScheduler().scheduleSyncRepeatingTask(PCL.plugin, new Runnable() {

			@Override
			public void run() {
				Iterator<UUID> it = timers.keySet().iterator();
				while (it.hasNext())
				{
					UUID u = it.next();
					// Overwriting an existing key is not a structural change, so the iterator
					// stays valid; removal goes through it.remove() for the same reason.
					timers.put(u, timers.get(u)-1);
					if (timers.get(u) <= 0)
					{
						it.remove();
						slot1.remove(u);
						slot2.remove(u);
						slot3.remove(u);
						slot4.remove(u);
						if (Bukkit.getPlayer(u) != null) FBar.clearTitleBar(Bukkit.getPlayer(u));
					}
				}
			}
			
		}, 0L, 5L);
	}
	
}
