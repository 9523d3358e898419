// Stand-in for the game class RenderSystem: only what the mod calls.
package com.mojang.blaze3d.systems;

/** Nothing is drawn: the render state calls do nothing. */
public class RenderSystem {
	/**
	 * The color is dropped here; the game's RenderSystem keeps it to tint what is drawn next.
	 */
	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}
}
