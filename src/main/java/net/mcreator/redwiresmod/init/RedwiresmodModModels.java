/*
 * Client-only, mod-bus listener that registers the baked layer definitions for three entity
 * models, so their renderers can find geometry by layer location.
 */
package net.mcreator.redwiresmod.init;

import net.mcreator.redwiresmod.client.model.ModelArrow;
import net.mcreator.redwiresmod.client.model.ModelFEBullet;
import net.mcreator.redwiresmod.client.model.ModelGrenadeEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RedwiresmodModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each layer location is paired with a factory that builds the model's body layer; a
		// renderer that looks up an unregistered location fails at bake time.
		event.registerLayerDefinition(ModelFEBullet.LAYER_LOCATION, ModelFEBullet::createBodyLayer);
		event.registerLayerDefinition(ModelArrow.LAYER_LOCATION, ModelArrow::createBodyLayer);
		event.registerLayerDefinition(ModelGrenadeEntity.LAYER_LOCATION, ModelGrenadeEntity::createBodyLayer);
	}
}
