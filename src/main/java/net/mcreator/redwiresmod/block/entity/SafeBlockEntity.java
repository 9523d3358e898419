/*
 * Keeps the safe's 27 item slots, saving them to, and loading them from, the block's data under
 * the "Inventory" key.
 */
package net.mcreator.redwiresmod.block.entity;

import net.mcreator.redwiresmod.init.RedwiresmodModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.items.ItemStackHandler;

public class SafeBlockEntity extends BlockEntity {
	/**
	 * Every change in any of the 27 slots calls setChanged, which marks the safe dirty so its
	 * contents are saved.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(27) {
		@Override
		protected void onContentsChanged(int slot) {
			setChanged();
		}
	};

	public SafeBlockEntity(BlockPos pos, BlockState state) {
		super(RedwiresmodModBlockEntities.SAFE.get(), pos, state);
	}

	/**
	 * getCompound returns an empty tag, never null, when "Inventory" is missing, so the load call
	 * needs no null check of its own.
	 */
	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider lookupProvider) {
		super.loadAdditional(tag, lookupProvider);
		inventory.deserializeNBT(lookupProvider, tag.getCompound("Inventory"));
	}

	/**
	 * Uses the same "Inventory" key that loadAdditional reads; a mismatch would leave a reloaded
	 * safe without its items.
	 */
	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider lookupProvider) {
		super.saveAdditional(tag, lookupProvider);
		tag.put("Inventory", inventory.serializeNBT(lookupProvider));
	}

	/**
	 * Returns the live handler rather than a copy, so items put in or taken out through it change
	 * the saved slots directly.
	 */
	public IItemHandlerModifiable getItemHandler() {
		return inventory;
	}
}
