// Stand-in for the game class Connection: only what the mod calls.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

/** Both sides share one JVM; a disconnect is only reported. */
public class Connection {
	public void disconnect(Component reason) {
		System.out.println("Disconnected: " + reason.getString());
	}
}
