/*
 * Shows buy and sell prices for a shop at the menu's block position, with previous and next
 * buttons. On every frame, render first sets each button's visibility from Shopnum0Procedure and
 * ShopnummaxProcedure. renderLabels then gets prices from GetItemPriceProcedure and
 * GetItemSellPriceProcedure and turns them into text with NumberToStringProcedure. The buttons
 * send a ShopGUIButtonMessage with id 0 for previous or 1 for next to the server and run the same
 * handler locally. init must run before render, because render uses both buttons.
 */
package net.mcreator.redwiresmod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.redwiresmod.network.ShopGUIButtonMessage;
import net.mcreator.redwiresmod.procedures.GetItemPriceProcedure;
import net.mcreator.redwiresmod.procedures.GetItemSellPriceProcedure;
import net.mcreator.redwiresmod.procedures.NumberToStringProcedure;
import net.mcreator.redwiresmod.procedures.Shopnum0Procedure;
import net.mcreator.redwiresmod.procedures.ShopnummaxProcedure;
import net.mcreator.redwiresmod.world.inventory.ShopGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class ShopGUIScreen extends AbstractContainerScreen<ShopGUIMenu> {
	/**
	 * Static and shared with the menu class. Each init replaces the button entries stored here.
	 */
	private final static HashMap<String, Object> guistate = ShopGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Both buttons are created in init, and render sets their visibility, so neither may be null
	 * by the first frame.
	 */
	Button button_previous;
	Button button_next;

	public ShopGUIScreen(ShopGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// World, position and player come from the menu, so the price procedures and button
		// messages all refer to the same shop block.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("redwiresmod:textures/screens/shop_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Set before super.render, so a button whose procedure returns false is neither drawn nor
		// clickable in that frame.
		button_previous.visible = Shopnum0Procedure.execute(entity);
		button_next.visible = ShopnummaxProcedure.execute(entity);
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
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
		// Captions at x 8, with the values at x 70 on the same rows: y 36 for buy and y 50 for
		// sell.
		guiGraphics.drawString(font, Component.translatable("gui.redwiresmod.shop_gui.label_buy_price"), 8, 36, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.redwiresmod.shop_gui.label_sell_price"), 8, 50, -12829636, false);
		// Recomputed every frame, so the prices follow the item the buttons select.
		guiGraphics.drawString(font, NumberToStringProcedure.execute(GetItemPriceProcedure.execute(world, x, y, z, entity)), 70, 36, -16738048, false);
		guiGraphics.drawString(font, NumberToStringProcedure.execute(GetItemSellPriceProcedure.execute(world, x, y, z, entity)), 70, 50, -16738048, false);
	}

	@Override
	public void init() {
		super.init();
		// Id 0 goes to the server with the block position. The local call applies the same action
		// on the client without waiting for a reply.
		button_previous = Button.builder(Component.translatable("gui.redwiresmod.shop_gui.button_previous"), e -> {
			PacketDistributor.sendToServer(new ShopGUIButtonMessage(0, x, y, z));
			ShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 54, this.topPos + 10, 20, 20).build();
		// Stored in the shared map under a "button:" key and replaced on each init.
		guistate.put("button:button_previous", button_previous);
		this.addRenderableWidget(button_previous);
		button_next = Button.builder(Component.translatable("gui.redwiresmod.shop_gui.button_next"), e -> {
			// Id 1 is what separates this button from previous in the shared message and handler.
			PacketDistributor.sendToServer(new ShopGUIButtonMessage(1, x, y, z));
			ShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 102, this.topPos + 10, 20, 20).build();
		guistate.put("button:button_next", button_next);
		this.addRenderableWidget(button_next);
	}
}
