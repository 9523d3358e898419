// Stand-in for the game class CreativeModeTab: only what the mod calls.
package net.minecraft.world.item;

public class CreativeModeTab {
}
