// API stand-in.
package net.minecraft.server.v1_9_R1;

public class PacketPlayOutTitle {

	public enum EnumTitleAction {
		TITLE, SUBTITLE
	}

	private final String line;

	/**
	 * Fade and stay times are dropped.
	 */
	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut)
	{
		line = action + " " + text.text;
	}

	public String toString()
	{
		return line;
	}
}
