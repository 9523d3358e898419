// Stand-in for the game class ClampedItemPropertyFunction: only what the mod calls.
package net.minecraft.client.renderer.item;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface ClampedItemPropertyFunction {
	/**
	 * This stub has no clamping call; Minecraft's clamps the result to 0 to 1.
	 */
	float unclampedCall(ItemStack stack, ClientLevel level, LivingEntity entity, int seed);
}
