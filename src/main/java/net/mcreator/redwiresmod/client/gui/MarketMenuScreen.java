/*
 * Shows the main market panel, which has six buttons in a single column. Each button sends a
 * MarketMenuButtonMessage to the server with an id from 0 to 5 and the container's x, y, z, then
 * runs MarketMenuButtonMessage.handleButtonAction on the client with the same values. The cheats
 * button is visible only while HasCheatsOnProcedure.execute(entity) is true. That check runs every
 * frame in render and in the button's renderWidget, and again when the button is clicked. All
 * buttons are also stored in the static guistate map shared with MarketMenuMenu, under "button:"
 * keys.
 */
package net.mcreator.redwiresmod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.redwiresmod.network.MarketMenuButtonMessage;
import net.mcreator.redwiresmod.procedures.HasCheatsOnProcedure;
import net.mcreator.redwiresmod.world.inventory.MarketMenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class MarketMenuScreen extends AbstractContainerScreen<MarketMenuMenu> {
	private final static HashMap<String, Object> guistate = MarketMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_buysell_items;
	Button button_buy_enchantments;
	Button button_buy_levels;
	Button button_access_cheats;
	Button button_donate_points;
	Button button_manage_point_multiplier;

	public MarketMenuScreen(MarketMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 176 by 196 pixels, and the base init centres it in the window using these
		// values.
		this.imageWidth = 176;
		this.imageHeight = 196;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("redwiresmod:textures/screens/market_menu.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// A hidden button is not rendered, so its visibility is also recomputed here each frame.
		button_access_cheats.visible = HasCheatsOnProcedure.execute(entity);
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
		// Key code 256 closes the container, and every other key goes to the base screen.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel's top-left corner.
		guiGraphics.drawString(font, Component.translatable("gui.redwiresmod.market_menu.label_what_would_you_like_to_do"), 15, 13, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// The buttons sit in one column at x+15, spaced 27 pixels apart from y+31 to y+166. From
		// top to bottom the ids run 0, 5, 2, 1, 4, 3, so the id order does not match the screen
		// order.
		button_buysell_items = Button.builder(Component.translatable("gui.redwiresmod.market_menu.button_buysell_items"), e -> {
			PacketDistributor.sendToServer(new MarketMenuButtonMessage(0, x, y, z));
			MarketMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 15, this.topPos + 31, 98, 20).build();
		guistate.put("button:button_buysell_items", button_buysell_items);
		this.addRenderableWidget(button_buysell_items);
		button_buy_enchantments = Button.builder(Component.translatable("gui.redwiresmod.market_menu.button_buy_enchantments"), e -> {
			PacketDistributor.sendToServer(new MarketMenuButtonMessage(1, x, y, z));
			MarketMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 15, this.topPos + 112, 108, 20).build();
		guistate.put("button:button_buy_enchantments", button_buy_enchantments);
		this.addRenderableWidget(button_buy_enchantments);
		button_buy_levels = Button.builder(Component.translatable("gui.redwiresmod.market_menu.button_buy_levels"), e -> {
			PacketDistributor.sendToServer(new MarketMenuButtonMessage(2, x, y, z));
			MarketMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 15, this.topPos + 85, 77, 20).build();
		guistate.put("button:button_buy_levels", button_buy_levels);
		this.addRenderableWidget(button_buy_levels);
		button_access_cheats = Button.builder(Component.translatable("gui.redwiresmod.market_menu.button_access_cheats"), e -> {
			// The check is repeated at click time, so nothing is sent and no local action runs if
			// it fails at that moment.
			if (HasCheatsOnProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new MarketMenuButtonMessage(3, x, y, z));
				MarketMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).bounds(this.leftPos + 15, this.topPos + 166, 93, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.visible = HasCheatsOnProcedure.execute(entity);
				super.renderWidget(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		// Stored under a "button:" key like the others; each init replaces the previous entry.
		guistate.put("button:button_access_cheats", button_access_cheats);
		this.addRenderableWidget(button_access_cheats);
		button_donate_points = Button.builder(Component.translatable("gui.redwiresmod.market_menu.button_donate_points"), e -> {
			PacketDistributor.sendToServer(new MarketMenuButtonMessage(4, x, y, z));
			MarketMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 15, this.topPos + 139, 93, 20).build();
		guistate.put("button:button_donate_points", button_donate_points);
		this.addRenderableWidget(button_donate_points);
		button_manage_point_multiplier = Button.builder(Component.translatable("gui.redwiresmod.market_menu.button_manage_point_multiplier"), e -> {
			PacketDistributor.sendToServer(new MarketMenuButtonMessage(5, x, y, z));
			MarketMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 15, this.topPos + 58, 145, 20).build();
		guistate.put("button:button_manage_point_multiplier", button_manage_point_multiplier);
		this.addRenderableWidget(button_manage_point_multiplier);
	}
}
