/*
 * Gives the player a ten-slot workspace held by this menu rather than by a block: a 3x3 grid and
 * an input slot above the player's 36 inventory slots. The position from the client's buffer is
 * stored, but no block handler is looked up. When the menu closes on the server, each non-empty
 * slot is emptied and its stack is handed to the player. Menu slots 0 to 9 match handler slots and
 * 10 to 45 are the player's.
 */
package net.mcreator.redwiresmod.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.redwiresmod.init.RedwiresmodModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.ItemHandlerHelper;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

public class UncraftingGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * A new handler for every menu instance, so each opening starts with ten empty slots.
	 */
	private final ItemStackHandler internal = new ItemStackHandler(10);

	public UncraftingGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(RedwiresmodModMenus.UNCRAFTING_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// Slots 0 to 8 are the 3x3 grid, slot 9 the input.
		for (int si = 0; si < 9; si++)
			this.customSlots.put(si, this.addSlot(new SlotItemHandler(internal, si, 94 + si % 3 * 18, 17 + si / 3 * 18)));
		// The grid's middle slot 4 lies at x 94 + 18 = 112, y 17 + 18 = 35, level with this input
		// slot.
		this.customSlots.put(9, this.addSlot(new SlotItemHandler(internal, 9, 30, 35)));
		for (int si = 0; si < 36; si++)
			this.addSlot(new Slot(inv, si, 8 + si % 9 * 18, si < 9 ? 142 : 66 + si / 9 * 18));
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}

	/**
	 * The slots belong to this menu alone, so whatever is left in them goes back to the player on
	 * closing.
	 */
	@Override
	public void removed(Player player) {
		super.removed(player);
		// Only the server hands items back; the client's menu has its own separate handler.
		if (!world.isClientSide())
			for (int si = 0; si < 10; si++) {
				ItemStack stack = internal.getStackInSlot(si);
				if (!stack.isEmpty()) {
					// The slot is emptied before the stack is given, so the same stack is never
					// held both in the slot and by the player.
					internal.setStackInSlot(si, ItemStack.EMPTY);
					ItemHandlerHelper.giveItemToPlayer(player, stack);
				}
			}
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
