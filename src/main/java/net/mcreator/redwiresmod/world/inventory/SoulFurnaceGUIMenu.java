/*
 * Opens a three-slot menu on the item handler of the block at the position read from the client's
 * buffer. Two slots are stacked on the left and an output slot sits on the right, all above the
 * player's 36 inventory slots. Taking from the output slot runs the experience procedure on the
 * server before the stack leaves. With no block handler, a fresh three-slot handler held by this
 * menu is used. Menu slots 0 to 2 match handler slots 0 to 2, then 3 to 38 are the player's.
 */
package net.mcreator.redwiresmod.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.redwiresmod.init.RedwiresmodModMenus;
import net.mcreator.redwiresmod.procedures.SoulFurnaceGiveXPProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

public class SoulFurnaceGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public SoulFurnaceGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(RedwiresmodModMenus.SOUL_FURNACE_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// Without a buffer x, y and z stay 0, so the lookup uses 0, 0, 0.
		IItemHandler internal = world.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null);
		if (internal == null)
			internal = new ItemStackHandler(3);
		// Slots 0 and 1 share x 56, 36 pixels apart vertically.
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, 56, 17)));
		this.customSlots.put(1, this.addSlot(new SlotItemHandler(internal, 1, 56, 53)));
		this.customSlots.put(2, this.addSlot(new SlotItemHandler(internal, 2, 116, 35) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				// Nothing may be put into slot 2; it only gives items out.
				return false;
			}

			/**
			 * The experience is given before the stack leaves the slot, because the procedure
			 * reads what slot 2 of the open menu holds.
			 */
			@Override
			public ItemStack remove(int amount) {
				// The check keeps the procedure to the server side; on the client the slot is only
				// emptied.
				if (!world.isClientSide())
					SoulFurnaceGiveXPProcedure.execute(world, entity);
				return super.remove(amount);
			}
		}));
		for (int si = 0; si < 36; si++)
			this.addSlot(new Slot(inv, si, 8 + si % 9 * 18, si < 9 ? 142 : 66 + si / 9 * 18));
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		// Every index yields an empty stack, so shift-clicking moves no items.
		return ItemStack.EMPTY;
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
