// API stand-in.
package net.minecraft.server.v1_9_R1;

import com.google.gson.*;

public class IChatBaseComponent {

	public final String text;

	IChatBaseComponent(String text)
	{
		this.text = text;
	}

	public static class ChatSerializer {

		/**
		 * Keeps only the top-level text field.
		 */
		public static IChatBaseComponent a(String json)
		{
			return new IChatBaseComponent(new Gson().fromJson(json, JsonObject.class).get("text").getAsString());
		}
	}
}
