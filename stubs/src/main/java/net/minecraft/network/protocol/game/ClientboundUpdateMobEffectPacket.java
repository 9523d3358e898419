// Stand-in for the game class ClientboundUpdateMobEffectPacket: only what the mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.effect.MobEffectInstance;

/**
 * Holds the effect instance itself, while the game's packet copies the effect, amplifier, duration
 * and flags.
 */
public record ClientboundUpdateMobEffectPacket(int entityId, MobEffectInstance effect, boolean blend) implements Packet<Object> {
}
