// API stand-in.
package org.bukkit.inventory;

/** Its own item meta. */
public class ItemStack {

	private final int typeId;
	private final String displayName;

	public ItemStack(int typeId, String displayName)
	{
		this.typeId = typeId;
		this.displayName = displayName;
	}

	public int getTypeId()
	{
		return typeId;
	}

	/**
	 * Bukkit returns a fresh copy, not the stack.
	 */
	public ItemStack getItemMeta()
	{
		return this;
	}

	public String getDisplayName()
	{
		return displayName;
	}
}
