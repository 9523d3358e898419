/*
 * Defines a wooden block with a MarketBlockBlockEntity that opens MarketMenuMenu when a player
 * uses it with an empty hand. On the server, the menu is opened with the block position attached,
 * so the menu on each side can find the block it belongs to.
 */
package net.mcreator.redwiresmod.block;

import io.netty.buffer.Unpooled;
import net.mcreator.redwiresmod.block.entity.MarketBlockBlockEntity;
import net.mcreator.redwiresmod.world.inventory.MarketMenuMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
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

public class MarketBlockBlock extends Block implements EntityBlock {
	public MarketBlockBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f));
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new MarketBlockBlockEntity(pos, state);
	}

	/**
	 * Only a ServerPlayer opens the menu. On the client the pattern match fails, and the method
	 * still returns SUCCESS, which marks the use as handled on both sides.
	 */
	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		if (entity instanceof ServerPlayer _player) {
			_player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Market Block");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The server-side menu gets a fresh buffer holding only the position. This
					// matches the data openMenu sends to the client through its pos argument, so
					// one menu constructor serves both sides.
					return new MarketMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}
}
