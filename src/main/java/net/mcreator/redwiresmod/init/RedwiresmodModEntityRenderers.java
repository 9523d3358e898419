/*
 * Binds each of the mod's projectile and grenade entity types to the renderer that draws it, on
 * the client only. Entity types are read from RedwiresmodModEntities holders, which are already
 * bound when this renderer event fires. An entity type left out of this list has no renderer to
 * draw it.
 */
package net.mcreator.redwiresmod.init;

import net.mcreator.redwiresmod.client.renderer.BlockPlacerProjectileRenderer;
import net.mcreator.redwiresmod.client.renderer.FireExtinguisherProjectileRenderer;
import net.mcreator.redwiresmod.client.renderer.FreezeBowProjectileRenderer;
import net.mcreator.redwiresmod.client.renderer.GrenadeEntityRenderer;
import net.mcreator.redwiresmod.client.renderer.GrenadeLauncherProjectileRenderer;
import net.mcreator.redwiresmod.client.renderer.GrenadeProjectileRenderer;
import net.mcreator.redwiresmod.client.renderer.LavaBowProjectileRenderer;
import net.mcreator.redwiresmod.client.renderer.SandgraveBowProjectileRenderer;
import net.mcreator.redwiresmod.client.renderer.WaterBowProjectileRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RedwiresmodModEntityRenderers {
	/**
	 * Each factory is a constructor reference taking the renderer provider context. The client
	 * calls it when it builds its renderers, not at this point.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(RedwiresmodModEntities.GRENADE_ENTITY.get(), GrenadeEntityRenderer::new);
		event.registerEntityRenderer(RedwiresmodModEntities.LAVA_BOW_PROJECTILE.get(), LavaBowProjectileRenderer::new);
		event.registerEntityRenderer(RedwiresmodModEntities.SANDGRAVE_BOW_PROJECTILE.get(), SandgraveBowProjectileRenderer::new);
		event.registerEntityRenderer(RedwiresmodModEntities.FIRE_EXTINGUISHER_PROJECTILE.get(), FireExtinguisherProjectileRenderer::new);
		// The vanilla ThrownItemRenderer draws the entity as a flat item sprite, and its type
		// bound requires the entity class to supply that item. The two portal-maker projectiles
		// below use it as well.
		event.registerEntityRenderer(RedwiresmodModEntities.FLAME_THROWER_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(RedwiresmodModEntities.GRENADE_PROJECTILE.get(), GrenadeProjectileRenderer::new);
		event.registerEntityRenderer(RedwiresmodModEntities.WATER_BOW_PROJECTILE.get(), WaterBowProjectileRenderer::new);
		event.registerEntityRenderer(RedwiresmodModEntities.GRENADE_LAUNCHER_PROJECTILE.get(), GrenadeLauncherProjectileRenderer::new);
		event.registerEntityRenderer(RedwiresmodModEntities.FREEZE_BOW_PROJECTILE.get(), FreezeBowProjectileRenderer::new);
		event.registerEntityRenderer(RedwiresmodModEntities.BLOCK_PLACER_PROJECTILE.get(), BlockPlacerProjectileRenderer::new);
		event.registerEntityRenderer(RedwiresmodModEntities.BLUE_PORTAL_MAKER_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(RedwiresmodModEntities.ORANGE_PORTAL_MAKER_PROJECTILE.get(), ThrownItemRenderer::new);
	}
}
