/*
 * Builds the REFORGER_GUI menu with three slots from the item handler of the block at x, y, z,
 * plus the player's 36 inventory slots. Slots 0 and 1 are inputs; whenever either changes on the
 * server, ReforgerUpdateProcedure runs with the menu's block position. Slot 2 is an output that
 * refuses placed items. customSlots holds the three block slots and is exposed through get().
 */
package net.mcreator.redwiresmod.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.redwiresmod.init.RedwiresmodModMenus;
import net.mcreator.redwiresmod.procedures.ReforgerUpdateProcedure;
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

public class ReforgerGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public ReforgerGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(RedwiresmodModMenus.REFORGER_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// If no block at the position exposes an item handler, a new 3-slot handler stands in, and
		// no block keeps what is put into it.
		IItemHandler internal = world.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null);
		if (internal == null)
			internal = new ItemStackHandler(3);
		// The two input slots share y 47, with x = 27 + si * 49, giving x 27 and 76.
		for (int si = 0; si < 2; si++)
			this.customSlots.put(si, this.addSlot(new SlotItemHandler(internal, si, 27 + si * 49, 47) {
				@Override
				public void setChanged() {
					// The superclass runs first so the handler records the change before the
					// update procedure reads the slots.
					super.setChanged();
					// Qualified, because inside a slot x and y are the slot's own screen position.
					if (!world.isClientSide())
						ReforgerUpdateProcedure.execute(world, ReforgerGUIMenu.this.x, ReforgerGUIMenu.this.y, ReforgerGUIMenu.this.z);
				}
			}));
		// Slot 2 at x 134 refuses every stack through mayPlace, so items can only be taken out of
		// it. Taking from it does not trigger the update, since only slots 0 and 1 override
		// setChanged.
		this.customSlots.put(2, this.addSlot(new SlotItemHandler(internal, 2, 134, 47) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		}));
		// Uses the same player inventory layout as PIGGUIMenu: the hotbar at y 142 and three rows
		// starting at y 84.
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

	@Override
	public Map<Integer, Slot> get() {
		// The map holds only the three block slots, keyed 0, 1 and 2; the player inventory slots
		// are not included.
		return customSlots;
	}
}
