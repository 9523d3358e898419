// Stand-in for the game class AbstractContainerMenu: only what the mod calls.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	public final int containerId;
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.EMPTY;
	/** The client's copy of this menu, which broadcastChanges keeps in step (the stand-in's container sync). */
	public AbstractContainerMenu remote;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}

	public abstract boolean stillValid(Player player);

	public abstract ItemStack quickMoveStack(Player player, int index);

	/** Left click (PICKUP): takes a slot's stack onto the cursor, or puts the cursor's stack in; QUICK_MOVE shift-clicks. */
	public void clicked(int slotId, int button, ClickType clickType, Player player) {
		// The button is ignored, so every PICKUP moves the whole stack; in the game a right click
		// takes half or places one.
		Slot slot = slots.get(slotId);
		if (clickType == ClickType.QUICK_MOVE)
			quickMoveStack(player, slotId);
		else if (clickType == ClickType.PICKUP && carried.isEmpty())
			carried = slot.safeTake(slot.getItem().getCount(), player);
		else if (clickType == ClickType.PICKUP)
			carried = slot.safeInsert(carried);
	}

	public void broadcastChanges() {
		if (remote != null)
			for (int i = 0; i < Math.min(slots.size(), remote.slots.size()); i++)
				if (!ItemStack.matches(slots.get(i).getItem(), remote.slots.get(i).getItem()))
					remote.slots.get(i).set(slots.get(i).getItem().copy());
	}

	/** Gives the cursor's stack back to the player. */
	public void removed(Player player) {
		if (!carried.isEmpty()) {
			player.getInventory().placeItemBackInInventory(carried);
			carried = ItemStack.EMPTY;
		}
	}
}
