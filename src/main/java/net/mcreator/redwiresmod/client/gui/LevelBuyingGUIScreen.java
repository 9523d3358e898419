/*
 * Shows a box for the number of levels, a price per level, a total price and a buy button for
 * LevelBuyingGUIMenu. init creates the box and the button and puts both into the menu's static
 * guistate map, and renderLabels hands that map and the player to StringLevelTotalPriceProcedure
 * on every frame. Buy sends a LevelBuyingGUIButtonMessage with id 0 and the menu's block
 * coordinates to the server and runs the same handler on the client. Because render, keyPressed
 * and resize all use the box, init must have run before any of them.
 */
package net.mcreator.redwiresmod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.redwiresmod.network.LevelBuyingGUIButtonMessage;
import net.mcreator.redwiresmod.procedures.StringLevelPriceProcedure;
import net.mcreator.redwiresmod.procedures.StringLevelTotalPriceProcedure;
import net.mcreator.redwiresmod.world.inventory.LevelBuyingGUIMenu;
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

public class LevelBuyingGUIScreen extends AbstractContainerScreen<LevelBuyingGUIMenu> {
	/**
	 * Static and owned by the menu class, so all open instances of this screen share one map with
	 * the menu, and each init replaces its widget entries.
	 */
	private final static HashMap<String, Object> guistate = LevelBuyingGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Stays null until init runs.
	 */
	EditBox amount;
	Button button_buy;

	public LevelBuyingGUIScreen(LevelBuyingGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Copied from the menu, so the button message carries the position the menu was opened at.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("redwiresmod:textures/screens/level_buying_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The box was registered with addWidget, which handles input but not drawing, so it is
		// rendered here. The button is drawn by super.render.
		amount.render(guiGraphics, mouseX, mouseY, partialTicks);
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
		// A focused box keeps every key, so typing never reaches the inventory key.
		if (amount.isFocused())
			return amount.keyPressed(key, b, c);
		// Only reached when the box is unfocused, so container keys still work outside the box.
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// init runs again and builds a new box, so the typed text is carried over.
		String amountValue = amount.getValue();
		super.resize(minecraft, width, height);
		amount.setValue(amountValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Captions at y 8, 46 and 72. The computed values are drawn 10 pixels below the last two,
		// at 56 and 82.
		guiGraphics.drawString(font, Component.translatable("gui.redwiresmod.level_buying_gui.label_amount_of_levels"), 12, 8, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.redwiresmod.level_buying_gui.label_price_per_level"), 12, 46, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.redwiresmod.level_buying_gui.label_total_price"), 12, 72, -12829636, false);
		guiGraphics.drawString(font, StringLevelPriceProcedure.execute(entity), 12, 56, -16738048, false);
		// Runs every frame with the map holding the live box, so the total is recomputed after
		// each edit.
		guiGraphics.drawString(font, StringLevelTotalPriceProcedure.execute(entity, guistate), 12, 82, -16738048, false);
	}

	@Override
	public void init() {
		super.init();
		// At x 12, y 20 and 150 by 18 pixels, the box covers y 20 to 38, between the captions at 8
		// and 46.
		amount = new EditBox(this.font, this.leftPos + 12, this.topPos + 20, 150, 18, Component.translatable("gui.redwiresmod.level_buying_gui.amount")) {
			// The suggestion is the placeholder text, shown only while the box is empty.
			@Override
			public void insertText(String text) {
				super.insertText(text);
				// Tested after super.insertText, so the new value decides: typing the first digit
				// removes the placeholder.
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.redwiresmod.level_buying_gui.amount").getString());
				else
					setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos, boolean select) {
				// Cursor moves repeat the check, keeping the placeholder in line with whether the
				// box is empty.
				super.moveCursorTo(pos, select);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.redwiresmod.level_buying_gui.amount").getString());
				else
					setSuggestion(null);
			}
		};
		// Lifts the length limit well above the EditBox default.
		amount.setMaxLength(32767);
		// The box starts empty and no override has run yet, so the placeholder is set explicitly
		// here.
		amount.setSuggestion(Component.translatable("gui.redwiresmod.level_buying_gui.amount").getString());
		// Kept under "text:amount" in the shared map, where the total-price procedure receives it.
		// Each init, including one caused by a resize, replaces the entry.
		guistate.put("text:amount", amount);
		this.addWidget(this.amount);
		button_buy = Button.builder(Component.translatable("gui.redwiresmod.level_buying_gui.button_buy"), e -> {
			// Id 0 and the block position go to the server. The following call applies the same
			// action on the client at once.
			PacketDistributor.sendToServer(new LevelBuyingGUIButtonMessage(0, x, y, z));
			LevelBuyingGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 12, this.topPos + 100, 50, 20).build();
		guistate.put("button:button_buy", button_buy);
		this.addRenderableWidget(button_buy);
	}
}
