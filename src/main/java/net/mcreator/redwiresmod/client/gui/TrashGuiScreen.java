/*
 * Shows the client screen for a TrashGuiMenu container: a 176 by 166 panel painted from one
 * texture, with slots and item interaction handled by the inherited container screen. Per frame,
 * render draws the dimmed backdrop, then the superclass, which calls renderBg before drawing
 * slots. The tooltip of any hovered item is drawn last. No text labels are drawn.
 */
package net.mcreator.redwiresmod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.redwiresmod.world.inventory.TrashGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class TrashGuiScreen extends AbstractContainerScreen<TrashGuiMenu> {
	public TrashGuiScreen(TrashGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The superclass centres the panel using these values, and renderBg blits exactly this
		// area.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("redwiresmod:textures/screens/trash_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The tooltip must come after super.render, or the slots drawn there would cover it.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is set to full white so the texture is not tinted by an earlier draw.
		// Blending is enabled only for this blit and then disabled.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Source UV starts at 0,0 and the texture size equals the panel size, so there is no
		// scaling and no atlas offset.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key 256 is Escape; it closes the container rather than only the screen.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * The empty override removes the title and inventory captions.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}
}
