/*
 * Defines a metal block with a 27-slot block entity that opens PIGGUIMenu on use and runs
 * GenerateItemsProcedure on a fixed 100-tick timer. Placing the block schedules the first block
 * tick; each tick then runs the procedure and schedules the next, so the timer keeps going without
 * any ticker on the block entity. The menu receives the block position the same way on both sides.
 */
package net.mcreator.redwiresmod.block;

import io.netty.buffer.Unpooled;
import net.mcreator.redwiresmod.block.entity.PotionItemGeneratorBlockEntity;
import net.mcreator.redwiresmod.procedures.GenerateItemsProcedure;
import net.mcreator.redwiresmod.world.inventory.PIGGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class PotionItemGeneratorBlock extends Block implements EntityBlock {
	public PotionItemGeneratorBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(3f));
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new PotionItemGeneratorBlockEntity(pos, state);
	}

	/**
	 * Only a ServerPlayer opens the menu; on the client the pattern match fails, and SUCCESS is
	 * still returned so the use counts as handled.
	 */
	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		if (entity instanceof ServerPlayer _player) {
			_player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Potion Item Generator");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// A fresh buffer with just the position matches what openMenu sends to the
					// client, so PIGGUIMenu reads the same data on either side.
					return new PIGGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Starts the loop; without this first scheduled tick the tick method would never be
		// called. 100 ticks is five seconds at the normal 20 ticks per second.
		world.scheduleTick(pos, this, 100);
	}

	/**
	 * Adds one random brewing item every 100 ticks for as long as the block stands.
	 */
	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		GenerateItemsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		// Scheduling again after the procedure keeps the chain alive. Without this call, the block
		// would generate once and then stop.
		world.scheduleTick(pos, this, 100);
	}
}
