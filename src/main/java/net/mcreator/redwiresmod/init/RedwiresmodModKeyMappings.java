/*
 * Client-only key binding for crawling, with C as the default key in the mod's own category. The
 * mapping sends a CrawlMessage to the server only on a press edge. It must be registered through
 * RegisterKeyMappingsEvent before the game will deliver key state to it.
 */
package net.mcreator.redwiresmod.init;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.redwiresmod.network.CrawlMessage;
import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class RedwiresmodModKeyMappings {
	/**
	 * A fresh press asks the server to run CrawlToggleProcedure for this player; holding the key
	 * sends nothing more.
	 */
	public static final KeyMapping CRAWL = new KeyMapping("key.redwiresmod.crawl", InputConstants.KEY_C, "key.categories.redwiresmod") {
		// Holds the key state from the previous call, so a change from up to down can be told
		// apart from repeated down reports.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			// For example, the states down, down, up, down send two messages, one for each change
			// from up to down.
			if (isDown && !isDownOld)
				PacketDistributor.sendToServer(new CrawlMessage(0, 0));
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(CRAWL);
	}
}
