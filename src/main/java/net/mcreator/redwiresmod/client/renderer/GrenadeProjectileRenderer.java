/*
 * Renders GrenadeProjectileEntity as the ModelGrenadeEntity cube with a fixed texture. The
 * constructor bakes the shared grenade layer. render draws the cube in a cutout buffer, using the
 * pose stack as given, and then calls the superclass. getTextureLocation decides which image is
 * bound for the draw.
 */
package net.mcreator.redwiresmod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.redwiresmod.client.model.ModelGrenadeEntity;
import net.mcreator.redwiresmod.entity.GrenadeProjectileEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class GrenadeProjectileRenderer extends EntityRenderer<GrenadeProjectileEntity> {
	private static final ResourceLocation texture = ResourceLocation.parse("redwiresmod:textures/entities/grenade_projectile.png");
	private final ModelGrenadeEntity<GrenadeProjectileEntity> model;

	public GrenadeProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		// Baking fails if ModelGrenadeEntity.LAYER_LOCATION was never registered with its layer
		// definition.
		model = new ModelGrenadeEntity<>(context.bakeLayer(ModelGrenadeEntity.LAYER_LOCATION));
	}

	@Override
	public void render(GrenadeProjectileEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// The pose is used as received, and entityYaw and partialTicks are not applied to the
		// model. Colour -1 is opaque white, so there is no tint, and NO_OVERLAY means no hurt
		// flash.
		model.renderToBuffer(poseStack, buffer.getBuffer(RenderType.entityCutout(this.getTextureLocation(entity))), packedLight, OverlayTexture.NO_OVERLAY, -1);
		super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation getTextureLocation(GrenadeProjectileEntity entity) {
		return texture;
	}
}
