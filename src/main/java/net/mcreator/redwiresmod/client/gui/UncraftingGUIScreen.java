/*
 * Client screen for the uncrafting container, adding one button on top of the standard textured
 * container panel. The constructor copies the world, block coordinates and player from the menu.
 * On each init, a button is built, stored in the guistate map the menu also holds, and added as a
 * widget. Pressing it sends a button message with id 0 and the coordinates to the server, and also
 * runs the same message handler directly on the client.
 */
package net.mcreator.redwiresmod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.redwiresmod.network.UncraftingGUIButtonMessage;
import net.mcreator.redwiresmod.world.inventory.UncraftingGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class UncraftingGUIScreen extends AbstractContainerScreen<UncraftingGUIMenu> {
	/**
	 * This is the same static map object the menu exposes, so entries put here can be seen through
	 * UncraftingGUIMenu.guistate. It is static, so it is shared by every open instance.
	 */
	private final static HashMap<String, Object> guistate = UncraftingGUIMenu.guistate;
	private final Level world;
	/**
	 * The position of the block this screen was opened for. It is sent with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Rebuilt on every init, including window resizes, so it always refers to the current widget.
	 */
	Button button_uncraft;

	public UncraftingGUIScreen(UncraftingGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		// Fixed panel size. init uses the leftPos and topPos that the superclass derives from it
		// to place the button.
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("redwiresmod:textures/screens/uncrafting_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawn in the order backdrop, then panel, slots and widgets, then tooltip, so the tooltip
		// is on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Opaque white tint plus default alpha blending, limited to the background blit.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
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

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		// super.init must run first, because it computes leftPos and topPos, which the button
		// bounds below depend on.
		super.init();
		button_uncraft = Button.builder(Component.translatable("gui.redwiresmod.uncrafting_gui.button_uncraft"), e -> {
			// The button id 0 and the block coordinates go to the server. The following call
			// passes the same values to the handler on the client side as well.
			PacketDistributor.sendToServer(new UncraftingGUIButtonMessage(0, x, y, z));
			UncraftingGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 7, this.topPos + 57, 62, 20).build();
		// put replaces any entry under this key, so after a re-init the map holds the newest
		// button.
		guistate.put("button:button_uncraft", button_uncraft);
		// Registering it as a renderable widget makes super.render draw it and lets it receive
		// clicks.
		this.addRenderableWidget(button_uncraft);
	}
}
