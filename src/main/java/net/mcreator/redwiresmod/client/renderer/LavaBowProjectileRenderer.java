/*
 * Draws LavaBowProjectileEntity with the ModelArrow model and a fixed texture. The constructor
 * bakes the arrow layer once. render writes the model into a cutout buffer at the current pose and
 * then hands over to the superclass. The texture for that draw always comes from
 * getTextureLocation.
 */
package net.mcreator.redwiresmod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.redwiresmod.client.model.ModelArrow;
import net.mcreator.redwiresmod.entity.LavaBowProjectileEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class LavaBowProjectileRenderer extends EntityRenderer<LavaBowProjectileEntity> {
	private static final ResourceLocation texture = ResourceLocation.parse("redwiresmod:textures/entities/lava_bow_projectile.png");
	private final ModelArrow<LavaBowProjectileEntity> model;

	public LavaBowProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		// Requires ModelArrow.LAYER_LOCATION to be registered. This renderer keeps its own baked
		// copy.
		model = new ModelArrow<>(context.bakeLayer(ModelArrow.LAYER_LOCATION));
	}

	@Override
	public void render(LavaBowProjectileEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// No rotation is added, so the arrow's long z axis follows the incoming pose. The -1
		// colour and NO_OVERLAY leave the texture untinted.
		model.renderToBuffer(poseStack, buffer.getBuffer(RenderType.entityCutout(this.getTextureLocation(entity))), packedLight, OverlayTexture.NO_OVERLAY, -1);
		super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation getTextureLocation(LavaBowProjectileEntity entity) {
		return texture;
	}
}
