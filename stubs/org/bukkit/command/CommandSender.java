// API stand-in.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class CommandSender {

	private final String name;
	public boolean op;

	public CommandSender(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public boolean isOp()
	{
		return op;
	}

	/**
	 * Records the message in Bukkit.seen instead of delivering it to the sender.
	 */
	public void sendMessage(String message)
	{
		Bukkit.seen.add(name + " message " + message);
	}

	public String toString()
	{
		return name;
	}
}
