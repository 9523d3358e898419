/*
 * Builds the cheat panel, which has four text boxes for a new balance, block price, entity price
 * and multiplier price, each paired with a button, plus one extra button. Each button click sends
 * a MarketCheatMenuButtonMessage to the server with a numeric id and the container's x, y, z. The
 * click also runs MarketCheatMenuButtonMessage.handleButtonAction on the client with the same
 * arguments. init creates the widgets and stores them in fields and in the static guistate map
 * shared with MarketCheatMenuMenu, under "text:" or "button:" plus the field name. The text boxes
 * are not registered as renderables, so render draws them itself, and keyPressed routes keys to
 * the box that has focus.
 */
package net.mcreator.redwiresmod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.redwiresmod.network.MarketCheatMenuButtonMessage;
import net.mcreator.redwiresmod.world.inventory.MarketCheatMenuMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class MarketCheatMenuScreen extends AbstractContainerScreen<MarketCheatMenuMenu> {
	/**
	 * The map is static and owned by MarketCheatMenuMenu, so each call to init overwrites the same
	 * keys with the newest widgets rather than adding new entries.
	 */
	private final static HashMap<String, Object> guistate = MarketCheatMenuMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container once and sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	EditBox newbalance;
	EditBox newblockprice;
	EditBox newentityprice;
	EditBox newmultiplierprice;
	Button button_set_balance;
	Button button_funni_gacha_flushed;
	Button button_set_block_price;
	Button button_set_entity_price;
	Button button_set_multiplier_price;

	public MarketCheatMenuScreen(MarketCheatMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in GUI pixels, which the base init uses to centre the panel; for example, a
		// window 427 wide gives leftPos (427 - 276) / 2 = 75.
		this.imageWidth = 276;
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("redwiresmod:textures/screens/market_cheat_menu.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// super.render draws the background, the buttons and the labels, and the boxes are drawn
		// after it so they sit on top.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// These calls are needed because init adds the boxes with addWidget, which lets them take
		// input but does not draw them.
		newbalance.render(guiGraphics, mouseX, mouseY, partialTicks);
		newblockprice.render(guiGraphics, mouseX, mouseY, partialTicks);
		newentityprice.render(guiGraphics, mouseX, mouseY, partialTicks);
		newmultiplierprice.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets any tint left by earlier drawing so the texture keeps its own colours, and
		// blending lets transparent pixels in the image show what is behind the panel.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size passed in equals the panel size, so the whole image file maps onto the
		// panel one to one.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Blending is turned off again so later drawing is not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container at once, even while a box has focus.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused box gets the key and its result is returned as is, so keys typed into a box
		// never reach the base screen. Only the first focused box in this order is asked.
		if (newbalance.isFocused())
			return newbalance.keyPressed(key, b, c);
		if (newblockprice.isFocused())
			return newblockprice.keyPressed(key, b, c);
		if (newentityprice.isFocused())
			return newentityprice.keyPressed(key, b, c);
		if (newmultiplierprice.isFocused())
			return newmultiplierprice.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// super.resize rebuilds every widget through init, which makes new empty boxes, so the
		// typed text is read first and written back into the new boxes afterwards.
		String newbalanceValue = newbalance.getValue();
		String newblockpriceValue = newblockprice.getValue();
		String newentitypriceValue = newentityprice.getValue();
		String newmultiplierpriceValue = newmultiplierprice.getValue();
		super.resize(minecraft, width, height);
		newbalance.setValue(newbalanceValue);
		newblockprice.setValue(newblockpriceValue);
		newentityprice.setValue(newentitypriceValue);
		newmultiplierprice.setValue(newmultiplierpriceValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's top-left corner, not to the window.
		guiGraphics.drawString(font, Component.translatable("gui.redwiresmod.market_cheat_menu.label_type_infinity_to_set_values_to"), 29, 7, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Left column at x+12, upper row at y+26; the button with id 0 sits below it at y+52.
		newbalance = new EditBox(this.font, this.leftPos + 12, this.topPos + 26, 118, 18, Component.translatable("gui.redwiresmod.market_cheat_menu.newbalance")) {
			@Override
			public void insertText(String text) {
				super.insertText(text);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.redwiresmod.market_cheat_menu.newbalance").getString());
				else
					setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos, boolean select) {
				super.moveCursorTo(pos, select);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.redwiresmod.market_cheat_menu.newbalance").getString());
				else
					setSuggestion(null);
			}
		};
		// Each box accepts at most 32767 characters.
		newbalance.setMaxLength(32767);
		// The hint is set once at creation because the box starts empty and neither override has
		// run yet.
		newbalance.setSuggestion(Component.translatable("gui.redwiresmod.market_cheat_menu.newbalance").getString());
		// Stored under a "text:" key so that code holding the same map can reach the current box.
		guistate.put("text:newbalance", newbalance);
		this.addWidget(this.newbalance);
		// Left column, lower row at y+80; the button with id 2 sits below it at y+106.
		newblockprice = new EditBox(this.font, this.leftPos + 12, this.topPos + 80, 118, 18, Component.translatable("gui.redwiresmod.market_cheat_menu.newblockprice")) {
			@Override
			public void insertText(String text) {
				super.insertText(text);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.redwiresmod.market_cheat_menu.newblockprice").getString());
				else
					setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos, boolean select) {
				super.moveCursorTo(pos, select);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.redwiresmod.market_cheat_menu.newblockprice").getString());
				else
					setSuggestion(null);
			}
		};
		newblockprice.setMaxLength(32767);
		newblockprice.setSuggestion(Component.translatable("gui.redwiresmod.market_cheat_menu.newblockprice").getString());
		guistate.put("text:newblockprice", newblockprice);
		this.addWidget(this.newblockprice);
		// Right column at x+138, upper row at y+26; the button with id 3 sits below it at y+52.
		newentityprice = new EditBox(this.font, this.leftPos + 138, this.topPos + 26, 118, 18, Component.translatable("gui.redwiresmod.market_cheat_menu.newentityprice")) {
			@Override
			public void insertText(String text) {
				super.insertText(text);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.redwiresmod.market_cheat_menu.newentityprice").getString());
				else
					setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos, boolean select) {
				super.moveCursorTo(pos, select);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.redwiresmod.market_cheat_menu.newentityprice").getString());
				else
					setSuggestion(null);
			}
		};
		newentityprice.setMaxLength(32767);
		newentityprice.setSuggestion(Component.translatable("gui.redwiresmod.market_cheat_menu.newentityprice").getString());
		guistate.put("text:newentityprice", newentityprice);
		this.addWidget(this.newentityprice);
		// Right column, lower row at y+80; the button with id 4 sits below it at y+106.
		newmultiplierprice = new EditBox(this.font, this.leftPos + 138, this.topPos + 80, 118, 18, Component.translatable("gui.redwiresmod.market_cheat_menu.newmultiplierprice")) {
			@Override
			public void insertText(String text) {
				super.insertText(text);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.redwiresmod.market_cheat_menu.newmultiplierprice").getString());
				else
					setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos, boolean select) {
				super.moveCursorTo(pos, select);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.redwiresmod.market_cheat_menu.newmultiplierprice").getString());
				else
					setSuggestion(null);
			}
		};
		newmultiplierprice.setMaxLength(32767);
		newmultiplierprice.setSuggestion(Component.translatable("gui.redwiresmod.market_cheat_menu.newmultiplierprice").getString());
		guistate.put("text:newmultiplierprice", newmultiplierprice);
		this.addWidget(this.newmultiplierprice);
		// Ids 0 to 4 follow the order in which the buttons are created, not their position on
		// screen.
		button_set_balance = Button.builder(Component.translatable("gui.redwiresmod.market_cheat_menu.button_set_balance"), e -> {
			// The message goes to the server and the same action then runs locally, so both sides
			// handle id 0 with the same coordinates.
			PacketDistributor.sendToServer(new MarketCheatMenuButtonMessage(0, x, y, z));
			MarketCheatMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 11, this.topPos + 52, 82, 20).build();
		guistate.put("button:button_set_balance", button_set_balance);
		this.addRenderableWidget(button_set_balance);
		// Id 1 has no text box of its own and sits alone on the bottom row at y+142.
		button_funni_gacha_flushed = Button.builder(Component.translatable("gui.redwiresmod.market_cheat_menu.button_funni_gacha_flushed"), e -> {
			PacketDistributor.sendToServer(new MarketCheatMenuButtonMessage(1, x, y, z));
			MarketCheatMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 83, this.topPos + 142, 134, 20).build();
		guistate.put("button:button_funni_gacha_flushed", button_funni_gacha_flushed);
		this.addRenderableWidget(button_funni_gacha_flushed);
		button_set_block_price = Button.builder(Component.translatable("gui.redwiresmod.market_cheat_menu.button_set_block_price"), e -> {
			PacketDistributor.sendToServer(new MarketCheatMenuButtonMessage(2, x, y, z));
			MarketCheatMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 11, this.topPos + 106, 103, 20).build();
		guistate.put("button:button_set_block_price", button_set_block_price);
		this.addRenderableWidget(button_set_block_price);
		button_set_entity_price = Button.builder(Component.translatable("gui.redwiresmod.market_cheat_menu.button_set_entity_price"), e -> {
			PacketDistributor.sendToServer(new MarketCheatMenuButtonMessage(3, x, y, z));
			MarketCheatMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 137, this.topPos + 52, 108, 20).build();
		guistate.put("button:button_set_entity_price", button_set_entity_price);
		this.addRenderableWidget(button_set_entity_price);
		button_set_multiplier_price = Button.builder(Component.translatable("gui.redwiresmod.market_cheat_menu.button_set_multiplier_price"), e -> {
			PacketDistributor.sendToServer(new MarketCheatMenuButtonMessage(4, x, y, z));
			MarketCheatMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 137, this.topPos + 106, 129, 20).build();
		guistate.put("button:button_set_multiplier_price", button_set_multiplier_price);
		// Buttons are added with addRenderableWidget, unlike the boxes, so they are drawn through
		// super.render.
		this.addRenderableWidget(button_set_multiplier_price);
	}
}
