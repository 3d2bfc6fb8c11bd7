// API stand-in: the server; seen keeps what players see, hear and are told.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.*;

import org.bukkit.boss.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

	public static final List<String> seen = new ArrayList<>();
	public static final List<BossBar> bars = new ArrayList<>();
	public static World world;
	private static final List<Player> players = new ArrayList<>();
	private static final Map<Method, Listener> handlers = new HashMap<>();
	private static final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
	private static Map<String, Object> description;
	private static JavaPlugin plugin;
	private static long tick;

	public static JavaPlugin load() throws Exception
	{
		seen.clear();
		bars.clear();
		players.clear();
		handlers.clear();
		tasks.clear();
		world = new World();
		description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.dataFolder = new File("plugins", (String) description.get("name"));
		plugin.onEnable();
		return plugin;
	}

	private static void report(Callable<?> c)
	{
		try {
			c.call();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void call(Object event)
	{
		List<Method> sorted = new ArrayList<>(handlers.keySet());
		sorted.sort(Comparator.comparing(m -> m.getAnnotation(EventHandler.class).priority()));
		for (Method m : sorted)
			if (m.getParameterTypes()[0].isInstance(event))
				report(() -> m.invoke(handlers.get(m), event));
	}

	public static void dispatch(CommandSender sender, String line)
	{
		String[] words = line.split(" ");
		if (((Map<?, ?>) description.get("commands")).containsKey(words[0]))
			plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void tick(int count)
	{
		for (; count > 0; count--, tick++)
			for (Map.Entry<Runnable, long[]> t : new ArrayList<>(tasks.entrySet()))
				if (t.getValue()[0] == tick) {
					t.getValue()[0] += t.getValue()[1];
					report(Executors.callable(t.getKey()));
				}
	}

	public static Bukkit getScheduler()
	{
		return new Bukkit();
	}

	public static Bukkit getPluginManager()
	{
		return new Bukkit();
	}

	public static List<Player> getOnlinePlayers()
	{
		return players;
	}

	public static Player getPlayer(UUID id)
	{
		return players.stream().filter(p -> p.getUniqueId().equals(id)).findFirst().orElse(null);
	}

	public static BossBar createBossBar(String title, BarColor color, BarStyle style)
	{
		BossBar bar = new BossBar(title, color);
		bars.add(bar);
		return bar;
	}

	/**
	 * Tasks are keyed by the Runnable, so scheduling the same one twice keeps one entry, and the
	 * id is the task count; Bukkit runs both and gives each its own id.
	 */
	public int scheduleSyncRepeatingTask(Plugin owner, Runnable task, long delay, long period)
	{
		tasks.put(task, new long[] { tick + delay, period });
		return tasks.size();
	}

	public void registerEvents(Listener listener, Plugin owner)
	{
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class))
				handlers.put(m, listener);
	}

	/**
	 * Drops every listener and task, not just those of this plugin as Bukkit does.
	 */
	public void disablePlugin(Plugin p)
	{
		((JavaPlugin) p).onDisable();
		handlers.clear();
		tasks.clear();
	}
}
