/*
 * Plugin entry point. onEnable publishes the instance in the static plugin field that listeners,
 * tasks and Meta read, registers the four listeners, checks a remote switch, then starts the
 * repeating tasks chosen by config. onDisable detaches the health bars, and onCommand handles
 * reload.
 */
package hi.frey.pcl;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class PCL extends JavaPlugin {

	private String readurl = "http://config.example/raw";
	
	static Plugin plugin;
	
	@Override
	public void onEnable()
	{
		// Set before anything else, since the listeners and tasks read PCL.plugin.
		plugin = this;
		
		saveDefaultConfig();
		
		Bukkit.getPluginManager().registerEvents(new DeathEvent(), this);
		Bukkit.getPluginManager().registerEvents(new AttackEvent(), this);
		Bukkit.getPluginManager().registerEvents(new LevelUpEvent(), this);
		Bukkit.getPluginManager().registerEvents(new CastEvent(), this);

		// remote switch: any line other than "true" disables the plugin
		try {
			// An empty response or any network error falls through to normal startup; disabling
			// returns before the tasks below are scheduled.
			URL url = new URL(readurl);
			BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream()));
			String line;
			while ((line = br.readLine()) != null) {
				if (!line.equals("true"))
				{
					Bukkit.getPluginManager().disablePlugin(this);
					return;
				}
			}
			br.close();
		} catch(Exception e) {}
		
		if (getConfig().getInt("tam_nhin") > 0)
			Healthbar.start();
		if (!getConfig().getBoolean("tat_item_hien_ten"))
			ItemHoloName.start();
		CastEvent.remove();
	}
	
	@Override
	public void onDisable()
	{
		for (Player p : Bukkit.getOnlinePlayers())
		{
			if (Healthbar.data.containsKey(p.getUniqueId()))
			{
				Healthbar.data.get(p.getUniqueId()).removeAll();
			}
		}
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (sender.isOp() || !(sender instanceof Player)) if (label.equalsIgnoreCase("pcl"))
		{
			if (args.length == 1) if (args[0].equals("reload"))
			{
				PCL.plugin.reloadConfig();
				// Writes the freshly reloaded values back to the config file.
				PCL.plugin.saveConfig();
				sender.sendMessage("§aĐã reload config!");
			}
			
		}
		
		// Always returning true suppresses Bukkit's usage message.
		return true;
	}
	
}
