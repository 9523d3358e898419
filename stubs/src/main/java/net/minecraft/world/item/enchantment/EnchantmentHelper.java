// Stand-in for the game class EnchantmentHelper: only what the mod calls.
package net.minecraft.world.item.enchantment;

import java.util.function.Consumer;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static ItemEnchantments updateEnchantments(ItemStack stack, Consumer<ItemEnchantments.Mutable> updater) {
		ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(stack.getEnchantments());
		updater.accept(mutable);
		ItemEnchantments result = mutable.toImmutable();
		// This always writes ENCHANTMENTS, unlike the game, which writes STORED_ENCHANTMENTS on an
		// enchanted book.
		stack.set(DataComponents.ENCHANTMENTS, result);
		return result;
	}
}
