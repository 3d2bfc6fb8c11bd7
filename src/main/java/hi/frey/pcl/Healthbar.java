/*
 * Every 20 ticks, finds the living entity each player is looking at within tam_nhin blocks and
 * shows its name and health in a red boss bar. data maps each player to a single bar, which is
 * created on first sight and then reused, so the title and progress are updated in place. The bar
 * is dropped once nothing is in sight. getNearestEntityInSight walks the player's line of sight
 * block by block, and PCL.onDisable reads data to detach the bars.
 */
package hi.frey.pcl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class Healthbar {

	static HashMap<UUID, BossBar> data = new HashMap<>();
	
	public static void start()
	{
		Bukkit.getScheduler().scheduleSyncRepeatingTask(PCL.plugin, new Runnable() {

			@Override
			public void run() {
				for (Player p : Bukkit.getOnlinePlayers())
				{
					if (p.hasMetadata("NPC")) continue;
					if (p.hasMetadata("mythicmob")) continue;
					
					try {
						Entity en = Healthbar.getNearestEntityInSight(p, PCL.plugin.getConfig().getInt("tam_nhin"));
						
						if (en instanceof LivingEntity)
						{
							LivingEntity le = (LivingEntity) en;
							
							// An armor stand leaves any existing bar as it was, because only a
							// null result removes it.
							if (le instanceof ArmorStand) continue;
							
							BossBar bb = null;
							
							String title = le.getName() + " [" + (int)le.getHealth() + "/" + (int)le.getMaxHealth() + "]";
							
							if (data.containsKey(p.getUniqueId()))
							{
								bb = data.get(p.getUniqueId());
							}
							else
							{
								bb = Bukkit.createBossBar(title, BarColor.RED, BarStyle.SOLID);
								bb.addPlayer(p);
							}
							
							bb.setTitle(title);
								
							// Health divided by max health gives the 0 to 1 fraction a boss bar
							// takes; 15.5 of 20 gives 0.775, and the title shows [15/20] because
							// both values are truncated.
							bb.setProgress(le.getHealth()/le.getMaxHealth());
							data.put(p.getUniqueId(), bb);
						}
						
						if (en == null && data.containsKey(p.getUniqueId()))
						{
							data.get(p.getUniqueId()).removePlayer(p);
							data.remove(p.getUniqueId());
						}
					} catch (Exception e) {}
				}					
			}
		}, 0, 20);
	}
	
	public static Entity getNearestEntityInSight(Player player, int range) {  
        List<Entity> entities = player.getNearbyEntities(range, range, range);  
        Iterator<Entity> iterator = entities.iterator(); 
        
        while (iterator.hasNext()) {  
            Entity next = iterator.next();  
            if (!(next instanceof LivingEntity && next != player)) iterator.remove();  
        }  
  
        List<Block> sight = player.getLineOfSight((HashSet<Byte>) null, range);  
        
        for (Block block : sight) {  
            // anything but air or water blocks the view
            if (block.getType() != Material.AIR && block.getType() != Material.WATER && block.getType() != Material.STATIONARY_WATER) return null; 
            
            for (Entity entity : entities) {  
                // Tests the entity's feet and the two points above them against the block's
                // location, so an entity up to about three blocks tall is matched. The first match
                // along the sight line is returned, which makes it the nearest.
                if (entity.getLocation().distance(block.getLocation()) <= 1) return entity;
                
                if (entity.getLocation().add(0,1,0).distance(block.getLocation()) <= 1) return entity;
                
                if (entity.getLocation().add(0,2,0).distance(block.getLocation()) <= 1) return entity;
        
            }  
        }
        
        return null;  
    } 
	
}
