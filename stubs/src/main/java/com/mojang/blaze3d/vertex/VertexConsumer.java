// Stand-in for the game class VertexConsumer: only what the mod calls.
package com.mojang.blaze3d.vertex;

/**
 * Empty here; the game's VertexConsumer declares the methods that write vertex data.
 */
public interface VertexConsumer {
}
