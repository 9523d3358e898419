// Stand-in for the game class Player: only what the mod calls.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final FoodData foodData = new FoodData();
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final String name;
	public int experienceLevel;
	public int totalExperience;
	/**
	 * Holds no slots here, and shift-clicks move nothing; the game's inventory menu has crafting,
	 * armour, inventory and off-hand slots.
	 */
	public final AbstractContainerMenu inventoryMenu = new AbstractContainerMenu(null, 0) {
		@Override
		public boolean stillValid(Player player) {
			return true;
		}

		@Override
		public ItemStack quickMoveStack(Player player, int index) {
			return ItemStack.EMPTY;
		}
	};
	public AbstractContainerMenu containerMenu = inventoryMenu;
	private Pose forcedPose;
	private String lastDeathDimension;
	private BlockPos lastDeathPos;

	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public FoodData getFoodData() {
		return foodData;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	public boolean canEat(boolean canAlwaysEat) {
		return canAlwaysEat || abilities.invulnerable || foodData.needsFood();
	}

	@Override
	public ItemStack getItemInHand(InteractionHand hand) {
		return inventory.getItem(hand == InteractionHand.MAIN_HAND ? inventory.selected : Inventory.SLOT_OFFHAND);
	}

	@Override
	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		inventory.setItem(hand == InteractionHand.MAIN_HAND ? inventory.selected : Inventory.SLOT_OFFHAND, stack);
	}

	public void giveExperienceLevels(int levels) {
		// Only the level is clamped at 0 here; the game also zeroes totalExperience and the
		// progress when the level drops below 0.
		experienceLevel = Math.max(0, experienceLevel + levels);
	}

	public void displayClientMessage(Component message, boolean overlay) {
	}

	public Pose getForcedPose() {
		return forcedPose;
	}

	public void setForcedPose(Pose pose) {
		forcedPose = pose;
	}

	@Override
	public Component getName() {
		return Component.literal(name);
	}

	public OptionalInt openMenu(MenuProvider provider) {
		return OptionalInt.empty();
	}

	public void closeContainer() {
		containerMenu = inventoryMenu;
	}

	@Override
	public ItemStack eat(Level level, ItemStack stack, FoodProperties food) {
		foodData.eat(food);
		return super.eat(level, stack, food);
	}

	/** Whether the held item may harvest the block, as PlayerEvent.HarvestCheck decides. */
	public boolean hasCorrectToolForDrops(BlockState state) {
		boolean canHarvest = !state.requiresCorrectToolForDrops() || getMainHandItem().isCorrectToolForDrops(state);
		return NeoForge.EVENT_BUS.post(new PlayerEvent.HarvestCheck(this, state, canHarvest)).canHarvest();
	}

	/** Right-clicking an entity: PlayerInteractEvent.EntityInteract, then the held item on a living target. */
	public InteractionResult interactOn(Entity target, InteractionHand hand) {
		if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target)).isCanceled())
			return InteractionResult.PASS;
		// Goes straight to the held item; the game first tries the target's own interact and uses
		// the item only if that passes.
		return target instanceof LivingEntity living ? getItemInHand(hand).interactLivingEntity(this, living, hand) : InteractionResult.PASS;
	}

	@Override
	public void tick() {
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
		super.tick();
		cooldowns.tick();
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		lastDeathDimension = level().dimension().location().toString();
		lastDeathPos = blockPosition();
	}

	/** Takes the other player's last death, as a respawned player and the client (from the spawn packet) do. */
	public void copyLastDeath(Player from) {
		lastDeathDimension = from.lastDeathDimension;
		lastDeathPos = from.lastDeathPos;
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putInt("XpLevel", experienceLevel);
		tag.putInt("foodLevel", foodData.getFoodLevel());
		if (lastDeathDimension != null) {
			CompoundTag death = new CompoundTag();
			death.putString("dimension", lastDeathDimension);
			ListTag pos = new ListTag();
			// Written as a list of numeric tags; the game stores this position as an int array.
			for (int v : new int[]{lastDeathPos.getX(), lastDeathPos.getY(), lastDeathPos.getZ()})
				pos.add(new NumericTag((byte) 3, v));
			death.put("pos", pos);
			tag.put("LastDeathLocation", death);
		}
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		// LastDeathLocation is not read back here, unlike the game, which restores it on load.
		experienceLevel = tag.getInt("XpLevel");
		if (tag.contains("foodLevel"))
			foodData.setFoodLevel(tag.getInt("foodLevel"));
	}
}
