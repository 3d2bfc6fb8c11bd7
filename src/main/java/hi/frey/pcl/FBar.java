/*
 * Sends action-bar and title packets straight to a player's connection using CraftBukkit and NMS
 * classes of the v1_9_R1 build, so every Player passed in must be a CraftPlayer. The clear methods
 * work by resending empty text.
 */
package hi.frey.pcl;

import net.minecraft.server.v1_9_R1.IChatBaseComponent;
import net.minecraft.server.v1_9_R1.PacketPlayOutChat;
import net.minecraft.server.v1_9_R1.PacketPlayOutTitle;

import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class FBar {
	
	public static void sendActionBar(Player p, String message)
	{
		CraftPlayer cp = (CraftPlayer) p;
		
		IChatBaseComponent cbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + message + "\"}");
		// Chat position 2 puts the text on the action bar instead of in chat.
		PacketPlayOutChat ppoc = new PacketPlayOutChat(cbc, (byte)2);
		
		cp.getHandle().playerConnection.sendPacket(ppoc);
	}
	
	public static void clearActionBar(Player p)
	{
		sendActionBar(p, "");
	}
	
	public static void sendTitleBar(Player p, String title, String subtitle)
	{
		CraftPlayer cp = (CraftPlayer) p;
		
		// Timings are fade-in 0, stay 10 and fade-out 0 ticks, so the text vanishes after about
		// half a second unless it is sent again.
		PacketPlayOutTitle packettitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE,IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + title + "\"}"),0,10,0);
		PacketPlayOutTitle packetsubtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE,IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + subtitle + "\"}"),0,10,0);
		cp.getHandle().playerConnection.sendPacket(packettitle);
		cp.getHandle().playerConnection.sendPacket(packetsubtitle);
	}
	
	public static void clearTitleBar(Player p)
	{
		sendTitleBar(p, "", "");
	}
	
}
