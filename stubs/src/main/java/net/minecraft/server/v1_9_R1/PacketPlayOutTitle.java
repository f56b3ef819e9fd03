// Stand-in for the server.
package net.minecraft.server.v1_9_R1;

public class PacketPlayOutTitle {

	public enum EnumTitleAction { TITLE, SUBTITLE }

	public EnumTitleAction action;
	public IChatBaseComponent text;

	/**
	 * fadeIn, stay and fadeOut are ignored here, while the server's packet keeps them to time the
	 * title on screen.
	 */
	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut){
		this.action = action;
		this.text = text;
	}
}
