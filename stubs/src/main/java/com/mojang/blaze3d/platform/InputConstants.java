// Stand-in for the game class InputConstants: only what the mod calls.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final int KEY_C = 67;
}
