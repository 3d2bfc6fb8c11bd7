// API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {

	public File dataFolder;
	private FileConfiguration config;

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		return false;
	}

	private File configFile()
	{
		return new File(dataFolder, "config.yml");
	}

	private static <T> T io(Callable<T> c)
	{
		try {
			return c.call();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void saveDefaultConfig()
	{
		dataFolder.mkdirs();
		if (!configFile().exists())
			io(() -> Files.copy(getClass().getResourceAsStream("/config.yml"), configFile().toPath()));
	}

	public FileConfiguration getConfig()
	{
		if (config == null)
			reloadConfig();
		return config;
	}

	/**
	 * Folds the bundled defaults into the values, so saveConfig writes them out too; Bukkit keeps
	 * them as separate defaults.
	 */
	public void reloadConfig()
	{
		config = new FileConfiguration();
		config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		if (configFile().exists())
			config.putAll(new Yaml().load(io(() -> new String(Files.readAllBytes(configFile().toPath()), "UTF-8"))));
	}

	public void saveConfig()
	{
		io(() -> Files.write(configFile().toPath(), new Yaml().dump(getConfig()).getBytes("UTF-8")));
	}
}
