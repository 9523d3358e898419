/*
 * Renders FireExtinguisherProjectileEntity as the small ModelFEBullet cube with a fixed texture.
 * The constructor bakes the cube's layer once. Each frame, render draws it through a cutout buffer
 * at the current pose and then calls the superclass render. getTextureLocation is the single
 * source of the texture used in that draw.
 */
package net.mcreator.redwiresmod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.redwiresmod.client.model.ModelFEBullet;
import net.mcreator.redwiresmod.entity.FireExtinguisherProjectileEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class FireExtinguisherProjectileRenderer extends EntityRenderer<FireExtinguisherProjectileEntity> {
	private static final ResourceLocation texture = ResourceLocation.parse("redwiresmod:textures/entities/fire_extinguisher_projectile.png");
	private final ModelFEBullet<FireExtinguisherProjectileEntity> model;

	public FireExtinguisherProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		// Bakes ModelFEBullet.LAYER_LOCATION, which must have been registered with its layer
		// definition before this renderer is created.
		model = new ModelFEBullet<>(context.bakeLayer(ModelFEBullet.LAYER_LOCATION));
	}

	@Override
	public void render(FireExtinguisherProjectileEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// The cube is drawn at the pose the stack already holds, and entityYaw is not applied. A
		// colour of -1, all bits set, leaves the texture untinted, and NO_OVERLAY disables the
		// damage flash.
		model.renderToBuffer(poseStack, buffer.getBuffer(RenderType.entityCutout(this.getTextureLocation(entity))), packedLight, OverlayTexture.NO_OVERLAY, -1);
		super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation getTextureLocation(FireExtinguisherProjectileEntity entity) {
		return texture;
	}
}
