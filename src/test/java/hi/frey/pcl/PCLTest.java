/*
 * Tests the plugin by sending events, commands and ticks through Bukkit.call, dispatch and tick,
 * then checking what Bukkit.seen and Bukkit.bars recorded. Before each test the config file is
 * deleted and load re-enables the plugin, which clears recorded output, the world, listeners and
 * tasks. The world then gets an NPC-tagged player, Steve holding a stick at 0,64,0, a zombie at
 * 5,64,0 and a named sword at 1,64,1. After each test 20 ticks run.
 */
package hi.frey.pcl;

import static java.util.Arrays.asList;
import static java.util.Collections.nCopies;
import static org.bukkit.Bukkit.*;
import static org.junit.Assert.*;

import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_9_R1.entity.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.*;

public class PCLTest {

	static final Path CONFIG = Paths.get("plugins/PCL/config.yml");
	CraftPlayer steve;
	LivingEntity zombie;
	Item item;

	@Before
	public void enable() throws Exception
	{
		// This way no file written by an earlier test replaces the bundled defaults.
		Files.deleteIfExists(CONFIG);
		start();
	}

	void start() throws Exception
	{
		load();
		// Joins the online players with NPC metadata; the exact expected lists below contain no
		// entry for it.
		new Player("NPC", new Location(world, 0, 0, 0)).setMetadata("NPC", null);
		steve = new CraftPlayer("Steve", new Location(world, 0, 64, 0));
		steve.itemInHand = new ItemStack(280, "Stick");
		zombie = new LivingEntity("Zombie", new Location(world, 5, 64, 0));
		item = new Item(new Location(world, 1, 64, 1), new ItemStack(276, "Excalibur"));
	}

	@After
	public void expireCombos()
	{
		tick(20);
	}

	void click(Action a)
	{
		call(new PlayerInteractEvent(steve, a));
	}

	@Test
	public void enableWritesConfigWhoseSettingsTurnTasksOff() throws Exception
	{
		assertEquals(Files.readAllLines(Paths.get("src/main/resources/config.yml")), Files.readAllLines(CONFIG));
		Files.write(CONFIG, "tam_nhin: 0\ntat_item_hien_ten: true".getBytes());
		// load clears recorded state and re-enables the plugin with the two overriding keys in
		// place.
		start();
		tick(40);
		assertTrue(bars.isEmpty());
		assertNull(item.customName);
	}

	@Test
	public void hitBleedsUnlessCancelled()
	{
		EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(zombie);
		call(hit);
		hit.cancelled = true;
		call(hit);
		assertEquals(nCopies(2, "world effect TILE_BREAK 55 at 5.0,65.0,0.0"), seen);
	}

	@Test
	public void deathPlaysSoundAndBloodAtEachOffset()
	{
		call(new EntityDeathEvent(zombie));
		zombie.killer = steve;
		call(new EntityDeathEvent(zombie));
		call(new EntityDeathEvent(steve));
		// Completed below with 5.0 or 6.0, giving y 65 and 66, one and two blocks above the feet
		// at 64.
		String blood = "world effect TILE_BREAK 152 at 5.0,6";
		assertEquals(asList("Steve sound ENTITY_ARROW_HIT_PLAYER at 0.0,64.0,0.0", blood + "5.0,0.0", blood + "6.0,0.0", blood + "5.0,0.0", blood + "6.0,0.0", "Steve sound ENTITY_WITHER_SPAWN at 0.0,64.0,0.0"), seen.subList(4, 10));
	}

	@Test
	public void levelGainedPlaysEffectsLostNothing()
	{
		call(new PlayerLevelChangeEvent(steve, 3, 2));
		assertTrue(seen.isEmpty());
		call(new PlayerLevelChangeEvent(steve, 2, 3));
		assertEquals("Steve sound ENTITY_PLAYER_LEVELUP at 0.0,64.0,0.0", seen.remove(0));
		// Ten particles at distinct spots; for example 0.4,64.3,-0.9 passes the check below, being
		// within 1 of 0,65,0 on every axis.
		assertEquals(10, seen.stream().distinct().count());
		for (String s : seen)
			for (int i = 0; i < 3; i++)
				assertTrue(s, Math.abs(Double.valueOf(s.replace("world effect HAPPY_VILLAGER 1 at ", "").split(",")[i]) - (i == 1 ? 65 : 0)) <= 1);
	}

	@Test
	public void clicksWithCastItemShowLastFour()
	{
		// Five clicks, L, L, R, R, L, each record an effect, a title and a subtitle, giving 15
		// entries: the third click's right-click effect is at 6, and the subtitle at 14 lists the
		// last four clicks oldest first.
		for (Action a : Action.values())
			click(a);
		click(Action.LEFT_CLICK_BLOCK);
		assertEquals(asList("Steve effect CLICK1 1 at 0.0,64.0,0.0", "Steve TITLE ", "Steve SUBTITLE §0 §8 §7 §f[L]"), seen.subList(0, 3));
		assertEquals("Steve effect CLICK2 1 at 0.0,64.0,0.0", seen.get(6));
		assertEquals("Steve SUBTITLE §0[L] §8[R] §7[R] §f[L]", seen.get(14));
		PlayerInteractEvent off = new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR);
		off.hand = EquipmentSlot.OFF_HAND;
		call(off);
		// Neither the off-hand click nor a stone in hand adds entries, so the count stays 15.
		steve.itemInHand = new ItemStack(1, "Stone");
		click(Action.LEFT_CLICK_AIR);
		assertEquals(15, seen.size());
	}

	@Test
	public void comboExpiresAfterASecond()
	{
		click(Action.LEFT_CLICK_AIR);
		// After ten ticks the combo is kept; by twenty an empty subtitle is at index 4, and the
		// next click starts over with only [R].
		tick(10);
		assertFalse(seen.contains("Steve SUBTITLE "));
		tick(10);
		click(Action.RIGHT_CLICK_AIR);
		assertEquals("Steve SUBTITLE ", seen.get(4));
		assertEquals("Steve SUBTITLE §0 §8 §7 §f[R]", seen.get(7));
	}

	@Test
	public void healthBarShowsMobInSightThroughWaterNotWall()
	{
		zombie.health = 15;
		// Steve looks along +x, so his sight covers x 1 to 5 at y 65; water there does not hide
		// the zombie.
		world.blocks.put("2,65,0", Material.WATER);
		tick(1);
		// 15 of 20 health gives progress 0.75.
		assertEquals("[RED bar 'Zombie [15/20]' 0.75 [Steve]]", bars.toString());
		// Stone in the sight line removes Steve from the bar within 20 ticks.
		world.blocks.put("3,65,0", Material.STONE);
		tick(20);
		assertTrue(bars.get(0).players.isEmpty());
	}

	@Test
	public void itemNamesShowNearPlayers()
	{
		tick(1);
		assertTrue(item.customNameVisible);
		assertEquals("Excalibur", item.customName);
	}

	@Test
	public void reloadByOpOrConsoleOnly() throws Exception
	{
		Files.write(CONFIG, "so_mau: 1".getBytes());
		// Steve is not op, so nothing is recorded and the 2 read at enable stays.
		dispatch(steve, "pcl reload");
		assertEquals(2, PCL.plugin.getConfig().getInt("so_mau"));
		steve.op = true;
		dispatch(steve, "pcl reload");
		// The console is not op, yet its reload is accepted.
		dispatch(new CommandSender("console"), "pcl reload");
		call(new EntityDamageByEntityEvent(zombie));
		assertEquals(asList("Steve message §aĐã reload config!", "console message §aĐã reload config!", "world effect TILE_BREAK 55 at 5.0,65.0,0.0"), seen);
	}

	@Test
	public void disableTakesHealthBarsAway()
	{
		tick(1);
		getPluginManager().disablePlugin(PCL.plugin);
		assertTrue(bars.get(0).players.isEmpty());
	}

	@Test
	public void fbarSendsActionBar()
	{
		FBar.sendActionBar(steve, "hi");
		FBar.clearActionBar(steve);
		assertEquals(asList("Steve CHAT2 hi", "Steve CHAT2 "), seen);
	}

	@Test
	public void metaReadsMissingAsEmptyAndStoresIt()
	{
		Meta.setProjDmg(zombie, 2.5);
		assertEquals(2.5, Meta.getProjDmg(zombie), 0);
		// Reading a missing int key gives 0 and creates the key.
		assertEquals(0, Meta.getMetadataI(zombie, "i"));
		assertTrue(Meta.hasMetadata(zombie, "i"));
		Meta.setMetadata(zombie, "s", "x");
		assertEquals("x", Meta.getMetadata(zombie, "s"));
		Meta.clearMetadata(zombie, "s");
		assertEquals("", Meta.getMetadata(zombie, "s"));
	}
}
