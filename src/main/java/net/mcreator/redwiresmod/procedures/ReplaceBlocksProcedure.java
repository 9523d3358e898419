/*
 * Replaces blocks in a box around a point with the block held in the entity's off hand, using the
 * box size and target block kept in the entity's player variables. The box is bucketx by buckety
 * by bucketz blocks, walked with three nested loops whose offsets start at minus half of each
 * size. Each block that matches the stored blockreplace state is swapped for the off-hand block's
 * default state, carrying over every state property the two blocks share. If the off hand holds no
 * block item, nothing is changed.
 */
package net.mcreator.redwiresmod.procedures;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class ReplaceBlocksProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		BlockState offhandblock = Blocks.AIR.defaultBlockState();
		BlockState blocc = Blocks.AIR.defaultBlockState();
		// Anything that is not a BlockItem, including an empty hand or a non-living entity, yields
		// air, which stops the method at the next check.
		offhandblock = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() instanceof BlockItem _bi ? _bi.getBlock().defaultBlockState() : Blocks.AIR.defaultBlockState();
		if (offhandblock.getBlock() != Blocks.AIR) {
			// Offsets are centred on the point: bucketx 5 gives ceil(-2.5) = -2, and five steps
			// run sx from -2 to 2, while bucketx 4 starts at -2 and ends at 1, so even sizes reach
			// one block further on the negative side.
			sx = Math.ceil((entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).bucketx * -1) / 2);
			{
				int _forCount28to1 = ((int) entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).bucketx);
				for (int index0 = 0; index0 < _forCount28to1; index0++) {
					// sy and sz are reset at the start of each pass of their enclosing loop, so
					// every column and row begins at the same offset.
					sy = Math.ceil((entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).buckety * -1) / 2);
					{
						int _forCount46to2 = ((int) entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).buckety);
						for (int index1 = 0; index1 < _forCount46to2; index1++) {
							sz = Math.ceil((entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).bucketz * -1) / 2);
							{
								int _forCount64to3 = ((int) entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).bucketz);
								for (int index2 = 0; index2 < _forCount64to3; index2++) {
									blocc = world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz));
									// A block is replaced when it is the stored blockreplace block
									// and that state is not tagged forge:empty, or when the stored
									// state is tagged forge:empty and the block in the world is
									// not, so a forge:empty entry matches any block outside that
									// tag.
									if (blocc.getBlock() == entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).blockreplace.getBlock()
											&& !entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).blockreplace
													.is(BlockTags.create(ResourceLocation.parse("forge:empty")))
											|| entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).blockreplace
													.is(BlockTags.create(ResourceLocation.parse("forge:empty")))
													&& !blocc.is(BlockTags.create(ResourceLocation.parse("forge:empty")))) {
										{
											// copy matching block state properties from the replaced block
											BlockState _bso = blocc;
											BlockState _bs = offhandblock;
											// Properties are taken from the old block's definition
											// and copied only where the new state has the same
											// property, such as a facing value shared by both; the
											// rest keep the new block's defaults.
											for (Property<?> _property : _bso.getBlock().getStateDefinition().getProperties()) {
												if (_bs.hasProperty(_property))
													_bs = (BlockState) _bs.setValue((Property) _property, (Comparable) _bso.getValue(_property));
											}
											// Flag 3 both notifies neighbours and sends the change
											// to clients.
											world.setBlock(BlockPos.containing(x + sx, y + sy, z + sz), _bs, 3);
										}
									}
									sz = sz + 1;
								}
							}
							sy = sy + 1;
						}
					}
					sx = sx + 1;
				}
			}
		}
	}
}
