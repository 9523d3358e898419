/*
 * Shows a read-only summary of the player's point rates and balance, with one button to raise the
 * multiplier. renderLabels redraws the fixed headings every frame, plus four strings from the
 * String...Procedure classes called with the player entity. Because those strings are recomputed
 * each frame, any change to what they read appears on the next frame without reopening the screen.
 * The button sends MultiplierGUIButtonMessage id 0 with the container's x, y, z to the server and
 * runs handleButtonAction locally with the same values. The button is also stored in the static
 * guistate map shared with MultiplierGUIMenu.
 */
package net.mcreator.redwiresmod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.redwiresmod.network.MultiplierGUIButtonMessage;
import net.mcreator.redwiresmod.procedures.StringBalanceProcedure;
import net.mcreator.redwiresmod.procedures.StringBlockPriceProcedure;
import net.mcreator.redwiresmod.procedures.StringEntityPriceProcedure;
import net.mcreator.redwiresmod.procedures.StringMultiplierPriceProcedure;
import net.mcreator.redwiresmod.world.inventory.MultiplierGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class MultiplierGUIScreen extends AbstractContainerScreen<MultiplierGUIMenu> {
	private final static HashMap<String, Object> guistate = MultiplierGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_increase_multiplier;

	public MultiplierGUIScreen(MultiplierGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		// The panel is 176 by 166 pixels, and the base init centres it in the window using these
		// values.
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("redwiresmod:textures/screens/multiplier_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The only widget is the button, so super.render draws everything besides the background
		// and tooltip.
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
		// Text is placed relative to the panel corner in rows 9 pixels apart. The block heading at
		// 7 and 16 has its value at 25, and the entity heading at 43 and 52 has its value at 61.
		// The price heading at 79 has its value at 88, and the balance heading at 133 has its
		// value at 142.
		guiGraphics.drawString(font, Component.translatable("gui.redwiresmod.multiplier_gui.label_points_earned_from_mining"), 15, 7, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.redwiresmod.multiplier_gui.label_points_earned_from_entities"), 15, 43, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.redwiresmod.multiplier_gui.label_based_on_max_health_this"), 15, 52, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.redwiresmod.multiplier_gui.label_price_to_double_multiplier"), 15, 79, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.redwiresmod.multiplier_gui.label_blocks"), 15, 16, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.redwiresmod.multiplier_gui.label_your_balance"), 15, 133, -12829636, false);
		// The value strings use a different colour from the headings and are fetched by calling
		// each procedure with entity on every frame.
		guiGraphics.drawString(font, StringMultiplierPriceProcedure.execute(entity), 15, 88, -16738048, false);
		guiGraphics.drawString(font, StringEntityPriceProcedure.execute(entity), 15, 61, -16738048, false);
		guiGraphics.drawString(font, StringBlockPriceProcedure.execute(entity), 15, 25, -16738048, false);
		guiGraphics.drawString(font, StringBalanceProcedure.execute(entity), 15, 142, -16738048, false);
	}

	@Override
	public void init() {
		super.init();
		button_increase_multiplier = Button.builder(Component.translatable("gui.redwiresmod.multiplier_gui.button_increase_multiplier"), e -> {
			PacketDistributor.sendToServer(new MultiplierGUIButtonMessage(0, x, y, z));
			MultiplierGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 15, this.topPos + 106, 124, 20).build();
		guistate.put("button:button_increase_multiplier", button_increase_multiplier);
		this.addRenderableWidget(button_increase_multiplier);
	}
}
