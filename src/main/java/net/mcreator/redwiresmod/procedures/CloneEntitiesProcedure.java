/*
 * Command handler that spawns a copy of each entity chosen by the "toclone" argument and copies
 * the original's saved data onto the new entity, leaving out its UUID. Clones are created only on
 * a server level. A selector error is printed and ends the loop.
 */
package net.mcreator.redwiresmod.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class CloneEntitiesProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// Only the clone made in the last iteration is held here.
		Entity clone = null;
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "toclone")) {
				clone = new Object() {
					Entity createClone(Entity ent) {
						Entity _clone = null;
						if (world instanceof ServerLevel _level) {
							// Spawns a fresh entity of the same type at the block containing the
							// original's position, with reason MOB_SUMMONED. When spawn returns
							// null, nothing is copied and null is returned.
							Entity entityToSpawn = ent.getType().spawn(_level, BlockPos.containing(ent.getX(), ent.getY(), ent.getZ()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								// The random yaw lies between 0 and 360 degrees.
								entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
								CompoundTag nbtdata = new CompoundTag();
								// The data is loaded after spawning and after the random yaw, so
								// saved fields are applied last. The clone keeps its own UUID.
								ent.saveWithoutId(nbtdata);
								nbtdata.remove("UUID");
								// The saved data includes the position, so loading it moves the
								// clone from the block spot where it spawned to the original's
								// exact coordinates.
								entityToSpawn.load(nbtdata);
								_clone = entityToSpawn;
							}
						}
						return _clone;
					}
				}.createClone(entityiterator);
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
