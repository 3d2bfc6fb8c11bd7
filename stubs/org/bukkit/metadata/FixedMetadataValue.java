// API stand-in.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public class FixedMetadataValue {

	private final Object value;

	public FixedMetadataValue(Plugin owner, Object value)
	{
		this.value = value;
	}

	public double asDouble()
	{
		return ((Number) value).doubleValue();
	}

	/**
	 * Non-numbers throw here; Bukkit parses them or gives 0.
	 */
	public int asInt()
	{
		return ((Number) value).intValue();
	}

	public String asString()
	{
		return String.valueOf(value);
	}
}
