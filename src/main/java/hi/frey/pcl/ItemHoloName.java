/*
 * Every 30 ticks, makes dropped items within 3 blocks of each player show their display name above
 * them.
 */
package hi.frey.pcl;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;

public class ItemHoloName {
	
	public static void start()
	{
		Bukkit.getScheduler().scheduleSyncRepeatingTask(PCL.plugin, new Runnable() {

			@Override
			public void run() {
				for (Player p : Bukkit.getOnlinePlayers())
				{
					if (p.hasMetadata("NPC")) continue;
					if (p.hasMetadata("mythicmob")) continue;
					
					for (Entity en : p.getNearbyEntities(3, 3, 3))
					{
						try {
							// Non-item entities fail this cast and fall into the empty catch,
							// which skips them.
							Item i = (Item) en;
							
							i.setCustomNameVisible(true);
							i.setCustomName(i.getItemStack().getItemMeta().getDisplayName());
						} catch (Exception e) {}
					}
				}					
			}
		}, 0L, 30L);
	}
	
}
