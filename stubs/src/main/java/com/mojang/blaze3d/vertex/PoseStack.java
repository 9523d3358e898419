// Stand-in for the game class PoseStack: only what the mod calls.
package com.mojang.blaze3d.vertex;

/** Nothing is drawn, so the pose is not kept. */
public class PoseStack {
}
