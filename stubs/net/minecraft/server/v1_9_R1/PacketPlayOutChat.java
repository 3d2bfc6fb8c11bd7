// API stand-in.
package net.minecraft.server.v1_9_R1;

/**
 * Stores only a printable line, unlike the real packet, which keeps the chat component.
 */
public class PacketPlayOutChat {

	private final String line;

	public PacketPlayOutChat(IChatBaseComponent text, byte type)
	{
		line = "CHAT" + type + " " + text.text;
	}

	public String toString()
	{
		return line;
	}
}
