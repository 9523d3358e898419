/*
 * Defines an unanimated entity model made of one long thin box. createBodyLayer builds the mesh
 * that is registered under LAYER_LOCATION. Renderers bake that layer and pass the root part to the
 * constructor, which looks up the "bb_main" child, and renderToBuffer draws that one part.
 */
package net.mcreator.redwiresmod.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelArrow<T extends Entity> extends EntityModel<T> {
	/**
	 * Key used by renderers to bake this model. It must be tied to createBodyLayer at
	 * registration, or baking it fails.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.parse("redwiresmod:model_arrow"), "main");
	private final ModelPart bb_main;

	public ModelArrow(ModelPart root) {
		// The name must match the child added in createBodyLayer, or getChild finds no part.
		this.bb_main = root.getChild("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// Box of 1 by 1 by 6 units centred on the origin: x and y run from -0.5 to 0.5 and z from
		// -3 to 3, so the long axis is z.
		meshdefinition.getRoot().addOrReplaceChild("bb_main", CubeListBuilder.create().texOffs(0, 0).addBox(-0.5F, -0.5F, -3.0F, 1.0F, 1.0F, 6.0F), PartPose.offset(0.0F, 0.0F, 0.0F));
		// Texture size 16 by 16, with the box's UVs starting at 0,0.
		return LayerDefinition.create(meshdefinition, 16, 16);
	}

	/**
	 * The empty body means the pose never changes between frames.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
		bb_main.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
	}
}
