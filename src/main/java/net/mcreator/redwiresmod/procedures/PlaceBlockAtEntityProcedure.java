/*
 * When a projectile reaches an entity, places a block at that entity's position and then removes
 * the projectile on the server. The block comes from the block id stored under block in the
 * projectile's persistent data, lowercased before parsing. Flag 3 on setBlock updates neighbours
 * and sends the change to clients.
 */
package net.mcreator.redwiresmod.procedures;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class PlaceBlockAtEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		BlockState BlocktoPlace = Blocks.AIR.defaultBlockState();
		BlockState regtoblock = Blocks.AIR.defaultBlockState();
		// An id that is not in the block registry resolves to air through the registry default,
		// which sends control to the offhand fallback.
		regtoblock = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(immediatesourceentity.getPersistentData().getString("block").toLowerCase(Locale.ENGLISH))).defaultBlockState();
		// When the id resolves to air, the offhand block item of the projectile's owner is used
		// instead. Air is placed if the offhand holds no block item.
		if (regtoblock.getBlock() != Blocks.AIR) {
			BlocktoPlace = regtoblock;
		} else {
			BlocktoPlace = (immediatesourceentity instanceof Projectile _proj && _proj.getOwner() instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() instanceof BlockItem _bi ? _bi.getBlock().defaultBlockState() : Blocks.AIR.defaultBlockState();
		}
		// The position is the block containing the entity's feet coordinates, so whatever is there
		// is replaced.
		world.setBlock(BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), BlocktoPlace, 3);
		// The projectile is discarded only after its data has been read and the block placed.
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
