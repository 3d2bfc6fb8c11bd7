// API stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.metadata.FixedMetadataValue;

public class Entity extends CommandSender {

	protected Location location;
	private final Map<String, List<FixedMetadataValue>> metadata = new HashMap<>();
	public String customName;
	public boolean customNameVisible;

	public Entity(String name, Location location)
	{
		super(name);
		this.location = location;
		location.getWorld().entities.add(this);
	}

	public Location getLocation()
	{
		return location.clone();
	}

	public void setCustomName(String name)
	{
		customName = name;
	}

	public void setCustomNameVisible(boolean visible)
	{
		customNameVisible = visible;
	}

	/**
	 * Accepts null and replaces all values for the key; Bukkit rejects null and keeps one value
	 * per plugin.
	 */
	public void setMetadata(String key, FixedMetadataValue value)
	{
		metadata.put(key, Collections.singletonList(value));
	}

	public List<FixedMetadataValue> getMetadata(String key)
	{
		return metadata.getOrDefault(key, new ArrayList<>());
	}

	public boolean hasMetadata(String key)
	{
		return metadata.containsKey(key);
	}
}
