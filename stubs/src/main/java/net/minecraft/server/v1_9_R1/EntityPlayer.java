// Stand-in for the server.
package net.minecraft.server.v1_9_R1;

public class EntityPlayer {

	public PlayerConnection playerConnection = new PlayerConnection();
}
