// Stand-in for the game class ArmorMaterial: only what the mod calls.
package net.minecraft.world.item;

public record ArmorMaterial(String name) {
}
