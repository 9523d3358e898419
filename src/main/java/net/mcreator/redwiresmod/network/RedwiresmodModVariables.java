/*
 * Keeps a per-player bundle of mod state as a NeoForge data attachment that is saved with the
 * player as NBT and mirrored to that player's client. The attachment type comes from a deferred
 * register, and common setup registers a sync payload whose stream codec carries the whole bundle
 * as one NBT compound. Server-side login, respawn and dimension-change events push a fresh copy to
 * the affected player, while the clone handler copies every field from the old player object onto
 * the new one. On the client, the handler writes the received values into the local attachment on
 * the main thread.
 */
package net.mcreator.redwiresmod.network;

import java.util.function.Supplier;

import net.mcreator.redwiresmod.RedwiresmodMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class RedwiresmodModVariables {
	/**
	 * Entries are created only when this register fires during registry setup, so PLAYER_VARIABLES
	 * must not be resolved before then.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "redwiresmod");
	/**
	 * The default factory gives each player a PlayerVariables holding the field initialisers on
	 * first getData, and serializable() makes the attachment persist through serializeNBT and
	 * deserializeNBT.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Binds the payload type, its codec and the client-side handler together, so a
		// PlayerVariablesSyncMessage can be sent and decoded on either side.
		RedwiresmodMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, (message, context) -> PlayerVariablesSyncMessage.handleData(message, context));
	}

	/**
	 * With no bus named, these handlers listen on the game event bus rather than the mod bus used
	 * by the outer class.
	 */
	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// These player events also fire on the client side, and the instanceof check keeps the
			// send to server-side players only.
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Fires when a new player object replaces an old one, both after death and on other
		 * recreation, and here every field is carried over in both cases, so no value resets on
		 * death.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Reads from the old entity, whose attachment still holds the values that were last
			// saved or synced.
			PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
			// A fresh instance is filled instead of reusing the original, so the new player does
			// not share one object with the discarded entity.
			PlayerVariables clone = new PlayerVariables();
			
			clone.points = original.points;
			clone.SpawnX = original.SpawnX;
			clone.SpawnY = original.SpawnY;
			clone.SpawnZ = original.SpawnZ;
			clone.WeaponSpam = original.WeaponSpam;
			clone.InfblockPlacing = original.InfblockPlacing;
			clone.IsEnderStickEquipped = original.IsEnderStickEquipped;
			clone.SurfacePortalX = original.SurfacePortalX;
			clone.SurfacePortalY = original.SurfacePortalY;
			clone.SurfacePortalZ = original.SurfacePortalZ;
			clone.PortalGunEquipped = original.PortalGunEquipped;
			clone.NetherPortalX = original.NetherPortalX;
			clone.NetherPortalY = original.NetherPortalY;
			clone.NetherPortalZ = original.NetherPortalZ;
			clone.EndPortalX = original.EndPortalX;
			clone.EndPortalY = original.EndPortalY;
			clone.EndPortalZ = original.EndPortalZ;
			clone.EntityKillPrice = original.EntityKillPrice;
			clone.MultiplierPrice = original.MultiplierPrice;
			// blockreplace is copied by reference, which is fine because block states are
			// immutable.
			clone.ShopItem = original.ShopItem;
			clone.launchval = original.launchval;
			clone.VelY = original.VelY;
			clone.HasNetherite = original.HasNetherite;
			clone.SurfaceOrangePortalX = original.SurfaceOrangePortalX;
			clone.SurfaceOrangePortalY = original.SurfaceOrangePortalY;
			clone.SurfaceOrangePortalZ = original.SurfaceOrangePortalZ;
			clone.NetherOrangePortalX = original.NetherOrangePortalX;
			clone.NetherOrangePortalY = original.NetherOrangePortalY;
			clone.NetherOrangePortalZ = original.NetherOrangePortalZ;
			clone.EndOrangePortalX = original.EndOrangePortalX;
			clone.EndOrangePortalY = original.EndOrangePortalY;
			clone.EndOrangePortalZ = original.EndOrangePortalZ;
			clone.blockreplace = original.blockreplace;
			clone.bucketx = original.bucketx;
			clone.buckety = original.buckety;
			clone.bucketz = original.bucketz;
			clone.StopCmdRep = original.StopCmdRep;
			clone.BlockMinePrice = original.BlockMinePrice;
			clone.bridgewidth = original.bridgewidth;
			clone.PaintOnTop = original.PaintOnTop;
			clone.PaintRadius = original.PaintRadius;
			if (!event.isWasDeath()) {
			}
			// Nothing is sent from here; the respawn and dimension-change handlers above push the
			// copied values to the client.
			event.getEntity().setData(PLAYER_VARIABLES, clone);
		}
	}

	/**
	 * Plain mutable holder; callers change the public fields directly and must call
	 * syncPlayerVariables afterwards for the client to see the change.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		public double points = 0.0;
		public double SpawnX = 0.0;
		public double SpawnY = 0.0;
		public double SpawnZ = 0.0;
		public boolean WeaponSpam = false;
		public boolean InfblockPlacing = false;
		public boolean IsEnderStickEquipped = false;
		public double SurfacePortalX = 0.0;
		public double SurfacePortalY = 0.0;
		public double SurfacePortalZ = 0.0;
		public boolean PortalGunEquipped = false;
		public double NetherPortalX = 0.0;
		public double NetherPortalY = 0.0;
		public double NetherPortalZ = 0.0;
		public double EndPortalX = 0.0;
		public double EndPortalY = 0.0;
		public double EndPortalZ = 0.0;
		/**
		 * Non-zero defaults here, and below, apply only to a newly created instance; a saved tag
		 * that lacks the key reads back as 0.0 (see deserializeNBT).
		 */
		public double EntityKillPrice = 10.0;
		public double MultiplierPrice = 1000.0;
		public double ShopItem = 0.0;
		public double launchval = 0.0;
		public double VelY = 0.0;
		public boolean HasNetherite = false;
		public double SurfaceOrangePortalX = 0.0;
		public double SurfaceOrangePortalY = 0.0;
		public double SurfaceOrangePortalZ = 0.0;
		public double NetherOrangePortalX = 0.0;
		public double NetherOrangePortalY = 0.0;
		public double NetherOrangePortalZ = 0.0;
		public double EndOrangePortalX = 0.0;
		public double EndOrangePortalY = 0.0;
		public double EndOrangePortalZ = 0.0;
		/**
		 * Starts as air so the field is never null before anything is stored in it.
		 */
		public BlockState blockreplace = Blocks.AIR.defaultBlockState();
		public double bucketx = 3.0;
		public double buckety = 3.0;
		public double bucketz = 3.0;
		public boolean StopCmdRep = false;
		public double BlockMinePrice = 10.0;
		public double bridgewidth = 1.0;
		public boolean PaintOnTop = false;
		/**
		 * The default of 999.0 only holds until a load; a tag missing "PaintRadius" turns it into
		 * 0.0.
		 */
		public double PaintRadius = 999.0;
		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("points", points);
			nbt.putDouble("SpawnX", SpawnX);
			nbt.putDouble("SpawnY", SpawnY);
			nbt.putDouble("SpawnZ", SpawnZ);
			nbt.putBoolean("WeaponSpam", WeaponSpam);
			nbt.putBoolean("InfblockPlacing", InfblockPlacing);
			nbt.putBoolean("IsEnderStickEquipped", IsEnderStickEquipped);
			nbt.putDouble("SurfacePortalX", SurfacePortalX);
			nbt.putDouble("SurfacePortalY", SurfacePortalY);
			nbt.putDouble("SurfacePortalZ", SurfacePortalZ);
			nbt.putBoolean("PortalGunEquipped", PortalGunEquipped);
			nbt.putDouble("NetherPortalX", NetherPortalX);
			nbt.putDouble("NetherPortalY", NetherPortalY);
			nbt.putDouble("NetherPortalZ", NetherPortalZ);
			nbt.putDouble("EndPortalX", EndPortalX);
			nbt.putDouble("EndPortalY", EndPortalY);
			nbt.putDouble("EndPortalZ", EndPortalZ);
			nbt.putDouble("EntityKillPrice", EntityKillPrice);
			nbt.putDouble("MultiplierPrice", MultiplierPrice);
			nbt.putDouble("ShopItem", ShopItem);
			nbt.putDouble("launchval", launchval);
			nbt.putDouble("VelY", VelY);
			nbt.putBoolean("HasNetherite", HasNetherite);
			nbt.putDouble("SurfaceOrangePortalX", SurfaceOrangePortalX);
			nbt.putDouble("SurfaceOrangePortalY", SurfaceOrangePortalY);
			nbt.putDouble("SurfaceOrangePortalZ", SurfaceOrangePortalZ);
			nbt.putDouble("NetherOrangePortalX", NetherOrangePortalX);
			nbt.putDouble("NetherOrangePortalY", NetherOrangePortalY);
			nbt.putDouble("NetherOrangePortalZ", NetherOrangePortalZ);
			nbt.putDouble("EndOrangePortalX", EndOrangePortalX);
			nbt.putDouble("EndOrangePortalY", EndOrangePortalY);
			nbt.putDouble("EndOrangePortalZ", EndOrangePortalZ);
			// Stored as a nested compound holding the block id and its properties, not as a
			// number.
			nbt.put("blockreplace", NbtUtils.writeBlockState(blockreplace));
			nbt.putDouble("bucketx", bucketx);
			nbt.putDouble("buckety", buckety);
			nbt.putDouble("bucketz", bucketz);
			nbt.putBoolean("StopCmdRep", StopCmdRep);
			nbt.putDouble("BlockMinePrice", BlockMinePrice);
			nbt.putDouble("bridgewidth", bridgewidth);
			nbt.putBoolean("PaintOnTop", PaintOnTop);
			nbt.putDouble("PaintRadius", PaintRadius);
			return nbt;
		}

		/**
		 * Overwrites every field, and CompoundTag getters return 0.0 or false for missing keys, so
		 * an older tag without, for example, "BlockMinePrice" yields 0.0 rather than the 10.0
		 * default.
		 */
		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			points = nbt.getDouble("points");
			SpawnX = nbt.getDouble("SpawnX");
			SpawnY = nbt.getDouble("SpawnY");
			SpawnZ = nbt.getDouble("SpawnZ");
			WeaponSpam = nbt.getBoolean("WeaponSpam");
			InfblockPlacing = nbt.getBoolean("InfblockPlacing");
			IsEnderStickEquipped = nbt.getBoolean("IsEnderStickEquipped");
			SurfacePortalX = nbt.getDouble("SurfacePortalX");
			SurfacePortalY = nbt.getDouble("SurfacePortalY");
			SurfacePortalZ = nbt.getDouble("SurfacePortalZ");
			PortalGunEquipped = nbt.getBoolean("PortalGunEquipped");
			NetherPortalX = nbt.getDouble("NetherPortalX");
			NetherPortalY = nbt.getDouble("NetherPortalY");
			NetherPortalZ = nbt.getDouble("NetherPortalZ");
			EndPortalX = nbt.getDouble("EndPortalX");
			EndPortalY = nbt.getDouble("EndPortalY");
			EndPortalZ = nbt.getDouble("EndPortalZ");
			EntityKillPrice = nbt.getDouble("EntityKillPrice");
			MultiplierPrice = nbt.getDouble("MultiplierPrice");
			ShopItem = nbt.getDouble("ShopItem");
			launchval = nbt.getDouble("launchval");
			VelY = nbt.getDouble("VelY");
			HasNetherite = nbt.getBoolean("HasNetherite");
			SurfaceOrangePortalX = nbt.getDouble("SurfaceOrangePortalX");
			SurfaceOrangePortalY = nbt.getDouble("SurfaceOrangePortalY");
			SurfaceOrangePortalZ = nbt.getDouble("SurfaceOrangePortalZ");
			NetherOrangePortalX = nbt.getDouble("NetherOrangePortalX");
			NetherOrangePortalY = nbt.getDouble("NetherOrangePortalY");
			NetherOrangePortalZ = nbt.getDouble("NetherOrangePortalZ");
			EndOrangePortalX = nbt.getDouble("EndOrangePortalX");
			EndOrangePortalY = nbt.getDouble("EndOrangePortalY");
			EndOrangePortalZ = nbt.getDouble("EndOrangePortalZ");
			// getCompound yields an empty compound when the key is absent, so readBlockState still
			// gets a tag; the block registry lookup is required to resolve the stored id.
			blockreplace = NbtUtils.readBlockState(lookupProvider.lookupOrThrow(BuiltInRegistries.BLOCK.key()), nbt.getCompound("blockreplace"));
			bucketx = nbt.getDouble("bucketx");
			buckety = nbt.getDouble("buckety");
			bucketz = nbt.getDouble("bucketz");
			StopCmdRep = nbt.getBoolean("StopCmdRep");
			BlockMinePrice = nbt.getDouble("BlockMinePrice");
			bridgewidth = nbt.getDouble("bridgewidth");
			PaintOnTop = nbt.getBoolean("PaintOnTop");
			PaintRadius = nbt.getDouble("PaintRadius");
		}

		/**
		 * Sends the whole bundle rather than single fields, and does nothing for non-server
		 * entities, so calling it from client code has no effect.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	/**
	 * These statics are shared by the whole running game, not kept per player, and are neither
	 * saved nor synced by this class.
	 */
	public static boolean ModDownloaded = false;
	public static double v1 = 0;
	public static double v2 = 0;
	public static double v3 = 0;

	/**
	 * Wraps one PlayerVariables instance; the same record type is used for both encoding and
	 * decoding.
	 */
	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final CustomPacketPayload.Type<PlayerVariablesSyncMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("redwiresmod", "player_variables_sync"));
		/**
		 * Encoding reuses serializeNBT with the buffer's registry access, so the wire format
		 * always matches the saved format.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data().serializeNBT(buffer.registryAccess())),
				(RegistryFriendlyByteBuf buffer) -> {
					// Decoding starts from a default instance and lets deserializeNBT overwrite
					// all of its fields.
					PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
					message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
					return message;
				});

		@Override
		public CustomPacketPayload.Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// A copy arriving on the server is dropped, so only server-to-client traffic changes
			// stored values.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// enqueueWork moves the write onto the main thread; the NBT round trip copies the
				// values into the player's existing attachment instead of swapping in the received
				// object.
				context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()))).exceptionally(e -> {
					// Any exception during the copy ends the connection, using the exception
					// message as the disconnect reason.
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
