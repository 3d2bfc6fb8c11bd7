/*
 * Wraps Bukkit entity metadata, always owned by this plugin, with string and int getters that
 * store a default when a read fails.
 */
package hi.frey.pcl;

import org.bukkit.entity.Entity;
import org.bukkit.metadata.FixedMetadataValue;

public class Meta {
	
	public static void setProjDmg(Entity en, double dmg)
	{
		en.setMetadata("damage", new FixedMetadataValue(PCL.plugin,dmg));
	}
	
	public static double getProjDmg(Entity en)
	{
		// Throws when no damage value was set, because get(0) fails on an empty list.
		return en.getMetadata("damage").get(0).asDouble();
	}
	
	public static boolean hasMetadata(Entity en, String key)
	{
		return en.hasMetadata(key);
	}
	
	public static void setMetadata(Entity en, String key, String value)
	{
		en.setMetadata(key,new FixedMetadataValue(PCL.plugin,value));
	}
	
	public static void setMetadata(Entity en, String key, int value)
	{
		en.setMetadata(key,new FixedMetadataValue(PCL.plugin,value));
	}
	
	public static String getMetadata(Entity en, String key)
	{
		String s = "";
		
		try {
			s = en.getMetadata(key).get(0).asString();
		} catch (Exception ex)
		{
			// Stores "" after a failed read, so the next read finds a value.
			setMetadata(en, key, "");
		}
		
		return s;
	}
	
	public static int getMetadataI(Entity en, String key)
	{
		try {
			return en.getMetadata(key).get(0).asInt();
		} catch (Exception ex)
		{
			setMetadata(en, key, 0);
			return 0;
		}
	}
	
	public static void clearMetadata(Entity en, String key)
	{
		// Clears by storing "", so hasMetadata still returns true afterwards.
		setMetadata(en, key, "");
	}
	
}
