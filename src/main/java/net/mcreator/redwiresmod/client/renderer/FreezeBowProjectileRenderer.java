/*
 * Draws FreezeBowProjectileEntity using the ModelArrow model with a fixed texture. The model is
 * baked from ModelArrow's layer in the constructor. render emits it into a cutout buffer using the
 * pose stack as received and then defers to the superclass. The texture always comes from
 * getTextureLocation.
 */
package net.mcreator.redwiresmod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.redwiresmod.client.model.ModelArrow;
import net.mcreator.redwiresmod.entity.FreezeBowProjectileEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class FreezeBowProjectileRenderer extends EntityRenderer<FreezeBowProjectileEntity> {
	private static final ResourceLocation texture = ResourceLocation.parse("redwiresmod:textures/entities/freeze_bow_projectile.png");
	private final ModelArrow<FreezeBowProjectileEntity> model;

	public FreezeBowProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		// ModelArrow.LAYER_LOCATION must be registered for this bake to succeed.
		model = new ModelArrow<>(context.bakeLayer(ModelArrow.LAYER_LOCATION));
	}

	@Override
	public void render(FreezeBowProjectileEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// No rotation is applied for yaw or pitch, so the arrow lies along the incoming pose's z
		// axis. The -1 colour is opaque white, and NO_OVERLAY means no red hurt tint.
		model.renderToBuffer(poseStack, buffer.getBuffer(RenderType.entityCutout(this.getTextureLocation(entity))), packedLight, OverlayTexture.NO_OVERLAY, -1);
		super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation getTextureLocation(FreezeBowProjectileEntity entity) {
		return texture;
	}
}
