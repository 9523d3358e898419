/*
 * Renders GrenadeEntityEntity using the ModelGrenadeEntity cube and a fixed texture. The
 * constructor bakes the model layer once. render draws the cube in a cutout buffer at the incoming
 * pose and then lets the superclass do its part. The texture is taken from getTextureLocation, so
 * changing that method changes what is drawn.
 */
package net.mcreator.redwiresmod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.redwiresmod.client.model.ModelGrenadeEntity;
import net.mcreator.redwiresmod.entity.GrenadeEntityEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class GrenadeEntityRenderer extends EntityRenderer<GrenadeEntityEntity> {
	private static final ResourceLocation texture = ResourceLocation.parse("redwiresmod:textures/entities/grenade_entity.png");
	private final ModelGrenadeEntity<GrenadeEntityEntity> model;

	public GrenadeEntityRenderer(EntityRendererProvider.Context context) {
		super(context);
		// Depends on ModelGrenadeEntity.LAYER_LOCATION having a registered definition.
		model = new ModelGrenadeEntity<>(context.bakeLayer(ModelGrenadeEntity.LAYER_LOCATION));
	}

	@Override
	public void render(GrenadeEntityEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// Drawn without extra translation or rotation. Because the model's box extends from y 0 to
		// 4, it is not centred vertically on the entity's origin. A colour of -1 leaves the
		// texture untinted.
		model.renderToBuffer(poseStack, buffer.getBuffer(RenderType.entityCutout(this.getTextureLocation(entity))), packedLight, OverlayTexture.NO_OVERLAY, -1);
		super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation getTextureLocation(GrenadeEntityEntity entity) {
		return texture;
	}
}
