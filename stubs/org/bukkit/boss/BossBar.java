// API stand-in.
package org.bukkit.boss;

import java.util.*;

import org.bukkit.entity.Player;

public class BossBar {

	public final List<Player> players = new ArrayList<>();
	public final BarColor color;
	public String title;
	public double progress = 1;

	public BossBar(String title, BarColor color)
	{
		this.title = title;
		this.color = color;
	}

	public void addPlayer(Player p)
	{
		players.add(p);
	}

	public void removePlayer(Player p)
	{
		players.remove(p);
	}

	public void removeAll()
	{
		players.clear();
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	/**
	 * Accepts any value, unlike Bukkit, which rejects progress outside 0 to 1.
	 */
	public void setProgress(double progress)
	{
		this.progress = progress;
	}

	public String toString()
	{
		return color + " bar '" + title + "' " + progress + " " + players;
	}
}
