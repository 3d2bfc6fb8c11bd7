/*
 * Plays a hit particle effect so_mau times, one block above any entity damaged by another entity.
 */
package hi.frey.pcl;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class AttackEvent implements Listener {
	
	/**
	 * MONITOR handlers run last, so this check sees the final cancelled state.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void Dmg(EntityDamageByEntityEvent e)
	{
		if (e.isCancelled()) return;
		
		Location loc = e.getEntity().getLocation();
		
		for (int l = 1; l <= PCL.plugin.getConfig().getInt("so_mau"); l++)
			loc.getWorld().playEffect(loc.clone().add(0,1,0), Effect.TILE_BREAK, 55);
	}
	
}
