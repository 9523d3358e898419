/*
 * Picks one of nine mod items at random and adds a single unit of it to the first suitable slot of
 * the block inventory at the given position. A slot is suitable when it is empty or already holds
 * that item with a count other than 64; full slots and slots with anything else are skipped. Up to
 * 27 slots are checked from slot 0, and the scan stops after the first write, so at most one item
 * is added per call.
 */
package net.mcreator.redwiresmod.procedures;

import net.mcreator.redwiresmod.init.RedwiresmodModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class GenerateItemsProcedure
{
	public static void execute(LevelAccessor world, double x, double y, double z)
	{
		ItemStack item = ItemStack.EMPTY;
		ItemStack itemiterator = ItemStack.EMPTY;
		double ran = 0;
		double slotiterator = 0;
		double amountiterator = 0;
		// Mth.nextInt includes both bounds, so ran is 1 through 9, one value per item below, and
		// item is never left empty.
		ran = Mth.nextInt(RandomSource.create(), 1, 9);
		if(ran == 1)
			item = new ItemStack(RedwiresmodModItems.NON_FUNGIBLE_TOKEN.get());
		if(ran == 2)
			item = new ItemStack(RedwiresmodModItems.UPVOTE.get());
		if(ran == 3)
			item = new ItemStack(RedwiresmodModItems.HOURGLASS.get());
		if(ran == 4)
			item = new ItemStack(RedwiresmodModItems.INFINITY.get());
		if(ran == 5)
			item = new ItemStack(RedwiresmodModItems.FLUSHED_EMOJI.get());
		if(ran == 6)
			item = new ItemStack(RedwiresmodModItems.ANGRY_EMOJI.get());
		if(ran == 7)
			item = new ItemStack(RedwiresmodModItems.OMORI_WITH_A_GUN.get());
		if(ran == 8)
			item = new ItemStack(RedwiresmodModItems.BROKEN_SHIELD.get());
		if(ran == 9)
			item = new ItemStack(RedwiresmodModItems.GLOWING_BOW.get());
		// The loop counter and slotiterator rise together, since every path adds one to
		// slotiterator, so slotiterator is the slot for this pass.
		for(int index = 0; index < 27; index++)
		{
			itemiterator = ItemStack.EMPTY;
			if(world instanceof ILevelExtension _ext)
			{
				// The handler is fetched with a null side; when the block has no item handler,
				// itemiterator stays empty and amountiterator stays 0.
				IItemHandler _itemHandler = _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null);
				if(_itemHandler != null)
					itemiterator = _itemHandler.getStackInSlot((int) slotiterator).copy();
			}
			amountiterator = 0;
			if(world instanceof ILevelExtension _ext)
			{
				IItemHandler _itemHandler = _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null);
				if(_itemHandler != null)
					amountiterator = _itemHandler.getStackInSlot((int) slotiterator).getCount();
			}
			// An empty stack reports air as its item, so empty slots pass this test.
			if(itemiterator.getItem() == item.getItem() || itemiterator.getItem() == Blocks.AIR.asItem())
			{
				// The limit is a fixed 64 whatever the item. Example: slot 0 holds 64 of the
				// chosen item and is skipped, slot 1 holds another item and is skipped, and slot 2
				// is empty with count 0 and receives one.
				if(amountiterator == 64)
				{
					slotiterator = slotiterator + 1;
					continue;
				}
				else
				{
					// Writing needs a modifiable handler; when there is none, nothing is written
					// but the loop still ends at the break.
					if(world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null) instanceof IItemHandlerModifiable _modHandlerEntity)
					{
						ItemStack _setstack = (item).copy();
						// The slot is replaced with a fresh copy of the chosen item at the old
						// count plus one, so 10 becomes 11.
						_setstack.setCount((int) (amountiterator + 1));
						_modHandlerEntity.setStackInSlot((int) slotiterator, _setstack);
					}
					slotiterator = slotiterator + 1;
					break;
				}
			}
			else
			{
				slotiterator = slotiterator + 1;
				continue;
			}
		}
	}
}
