// Stand-in for the game class Packet: only what the mod calls.
package net.minecraft.network.protocol;

/** Vanilla packets are handed to the connection and dropped: there is no remote client to draw them. */
public interface Packet<T> {
}
