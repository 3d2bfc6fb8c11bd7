// Stand-in host's example.
package example;

import static org.bukkit.Bukkit.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_9_R1.entity.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {

	public static void main(String[] args) throws Exception
	{
		JavaPlugin plugin = load();
		CraftPlayer steve = new CraftPlayer("Steve", new Location(world, 0, 64, 0));
		steve.itemInHand = new ItemStack(280, "Stick");
		LivingEntity zombie = new LivingEntity("Zombie", new Location(world, 5, 64, 0));
		zombie.health = 12;
		zombie.killer = steve;
		Item sword = new Item(new Location(world, 1, 64, 1), new ItemStack(276, "Excalibur"));
		call(new EntityDamageByEntityEvent(zombie));
		call(new PlayerLevelChangeEvent(steve, 1, 2));
		call(new PlayerInteractEvent(steve, Action.LEFT_CLICK_AIR));
		call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR));
		tick(40);
		seen.add("boss bars " + bars + ", item name " + sword.customName);
		call(new EntityDeathEvent(zombie));
		dispatch(new CommandSender("console"), "pcl reload");
		getPluginManager().disablePlugin(plugin);
		seen.add("boss bars after disable " + bars);
		seen.forEach(System.out::println);
	}
}
