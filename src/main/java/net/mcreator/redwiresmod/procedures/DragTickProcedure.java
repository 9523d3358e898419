/*
 * Runs before every entity tick. While the entity whose UUID is stored in the "DraggedBy" tag
 * holds the entity dragger in its main hand, the dragged entity is kept in front of it. Each tick
 * the entity's vertical velocity is zeroed and a ray is cast 4.5 blocks from the holder's eyes.
 * The entity is then teleported to the centre of the resulting block. The link is cleared by
 * storing an empty string when the holder drops the item or the "FuckingDying" flag is set.
 */
package net.mcreator.redwiresmod.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.redwiresmod.init.RedwiresmodModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class DragTickProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// The level passed is the ticking entity's own level, which decides below whether a UUID
		// lookup is possible.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity plr = null;
		plr = new Object() {
			Entity getEntity(String uuid) {
				Entity uuidEntity = null;
				// Only a ServerLevel can look up entities by UUID, so on the client the holder is
				// always null and nothing happens. An empty or malformed tag makes UUID.fromString
				// throw, which becomes null.
				if (world instanceof ServerLevel server) {
					try {
						uuidEntity = server.getEntity(UUID.fromString(uuid));
					} catch (IllegalArgumentException ignored) {
					}
				}
				return uuidEntity;
			}
		}.getEntity(entity.getPersistentData().getString("DraggedBy"));
		// When no holder is found, the tag is left unchanged, so dragging resumes once that entity
		// can be found again.
		if (plr != null) {
			if (((plr instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).getItem() == RedwiresmodModItems.ENTITY_DRAGGER.get()) {
				if (!entity.getPersistentData().getBoolean("FuckingDying")) {
					// Vertical velocity is zeroed each tick so gravity does not build up between
					// the teleports.
					entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x(), 0, entity.getDeltaMovement().z()));
					{
						Entity _ent = entity;
						// A block in reach puts the entity on the side of it that the holder looks at.
						BlockHitResult _hit = plr.level().clip(new ClipContext(plr.getEyePosition(1f), plr.getEyePosition(1f).add(plr.getViewVector(1f).scale(4.5D)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, plr));
						// On a miss, the ray's end block is used. On a hit, the neighbour on the
						// hit face is used. Example: a hit on the top of (3,64,7) gives (3,65,7),
						// and the entity lands at (3.5,65,7.5).
						BlockPos _pos = _hit.getType() == HitResult.Type.MISS ? _hit.getBlockPos() : _hit.getBlockPos().relative(_hit.getDirection());
						_ent.teleportTo(_pos.getX() + 0.5D, _pos.getY(), _pos.getZ() + 0.5D);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport(_pos.getX() + 0.5D, _pos.getY(), _pos.getZ() + 0.5D, _ent.getYRot(), _ent.getXRot());
					}
					// Clearing fall distance every tick means the entity takes no fall damage when
					// it is released mid-air.
					entity.fallDistance = 0;
				} else {
					entity.getPersistentData().putString("DraggedBy", "");
				}
			} else {
				entity.getPersistentData().putString("DraggedBy", "");
			}
		}
	}
}
