/*
 * On any entity death, plays a sound to the dying player, or else to the killer. It then plays a
 * particle effect so_mau times at each offset listed in vi_tri_mau.
 */
package hi.frey.pcl;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class DeathEvent implements Listener {
	
	@EventHandler
	public void death(EntityDeathEvent e)
	{
		try
		{
			Location loc = e.getEntity().getLocation();
			
			if (e.getEntity() instanceof Player)
				((Player)e.getEntity()).playSound(loc, Sound.ENTITY_WITHER_SPAWN, 1, 1);
			else if (e.getEntity().getKiller() != null)
				e.getEntity().getKiller().playSound(e.getEntity().getKiller().getLocation(), Sound.ENTITY_ARROW_HIT_PLAYER, 1, 1);
			for (int l = 1; l <= PCL.plugin.getConfig().getInt("so_mau"); l++)
			{
				for (String s : PCL.plugin.getConfig().getStringList("vi_tri_mau"))
				{
					// Each entry is "x,y,z" relative to the death spot. An entry with fewer than
					// three parts or a non-number throws, and the empty catch then ends every
					// remaining effect for that death.
					String[] ss = s.split(",");
					double x=Double.valueOf(ss[0]);
					double y=Double.valueOf(ss[1]);
					double z=Double.valueOf(ss[2]);
					
					loc.getWorld().playEffect(loc.clone().add(x,y,z), Effect.TILE_BREAK, 152);
				}
			}
		} catch (Exception e1) {}
	}
	
}
