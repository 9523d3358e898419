/*
 * Silences eating and drinking sounds for a single player by sending that player stop-sound
 * packets.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class StopEatSoundProcedure {
	/**
	 * Tells the player's client to stop the eating and drinking sounds, from any source.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only a ServerPlayer has a connection to send on. For any other entity, or on the client,
		// nothing is sent.
		if (entity instanceof ServerPlayer _player) {
			_player.connection.send(new ClientboundStopSoundPacket(ResourceLocation.parse("minecraft:entity.generic.eat"), null));
			// A second packet is needed because each stop-sound packet names just one sound.
			_player.connection.send(new ClientboundStopSoundPacket(ResourceLocation.parse("minecraft:entity.generic.drink"), null));
		}
	}
}
