// Stand-in for the server.
package net.minecraft.server.v1_9_R1;

import java.util.*;

public class PlayerConnection {

	public List<PacketPlayOutTitle> sent = new ArrayList<>();

	/**
	 * The server sends the packet to the client, but this stub only records it in sent and prints
	 * it.
	 */
	public void sendPacket(PacketPlayOutTitle packet){
		sent.add(packet);
		System.out.println(packet.action + " " + packet.text.json);
	}
}
