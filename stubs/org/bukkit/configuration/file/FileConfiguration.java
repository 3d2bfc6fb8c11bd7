// API stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends HashMap<String, Object> {

	/**
	 * A non-numeric value throws here; Bukkit returns 0.
	 */
	public int getInt(String key)
	{
		return ((Number) getOrDefault(key, 0)).intValue();
	}

	public boolean getBoolean(String key)
	{
		return Boolean.TRUE.equals(get(key));
	}

	public List<Integer> getIntegerList(String key)
	{
		return (List<Integer>) getOrDefault(key, new ArrayList<>());
	}

	public List<String> getStringList(String key)
	{
		return (List<String>) getOrDefault(key, new ArrayList<>());
	}
}
