/*
 * When a player's level rises, plays the level-up sound and ten particles around them; a drop in
 * level does nothing.
 */
package hi.frey.pcl;

import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLevelChangeEvent;

public class LevelUpEvent implements Listener {
	
	@EventHandler
	public void up(PlayerLevelChangeEvent e)
	{
		Player p = e.getPlayer();
		
		if (e.getOldLevel() < e.getNewLevel())
		{
			p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
			
			for (int l = 1; l <= 10; l++)
				p.getWorld().playEffect(p.getLocation().clone().add(FNumber.randomDouble(-1, 1), FNumber.randomDouble(0, 2), FNumber.randomDouble(-1, 1)), Effect.HAPPY_VILLAGER, 1);
		}
	}
	
}
