// Stand-in for the server.
package net.minecraft.server.v1_9_R1;

public class IChatBaseComponent {

	public String json;

	IChatBaseComponent(String json){ this.json = json; }

	public static class ChatSerializer {

		/**
		 * The server's serializer parses the JSON into a component, but this stub keeps the raw
		 * string.
		 */
		public static IChatBaseComponent a(String json){ return new IChatBaseComponent(json); }
	}
}
