// Stand-in for the game class ServerPlayer: only what the mod calls.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
	/** Every message the player was shown, in order (they are printed too). */
	public final List<String> receivedMessages = new ArrayList<>();
	private final int permissionLevel;
	private int containerCounter;
	private ResourceKey<Level> respawnDimension = Level.OVERWORLD;
	private BlockPos respawnPosition;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name, int permissionLevel) {
		super(level, name);
		this.server = server;
		this.permissionLevel = permissionLevel;
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	@Override
	protected int getPermissionLevel() {
		return permissionLevel;
	}

	@Override
	public void displayClientMessage(Component message, boolean overlay) {
		// The game sends this to the client as a packet, while here it is only stored and printed.
		receivedMessages.add(message.getString());
		System.out.println(message.getString());
	}

	@Override
	public void sendSystemMessage(Component message) {
		displayClientMessage(message, false);
	}

	public ResourceKey<Level> getRespawnDimension() {
		return respawnDimension;
	}

	public BlockPos getRespawnPosition() {
		return respawnPosition;
	}

	public void setRespawnPosition(ResourceKey<Level> dimension, BlockPos position) {
		respawnDimension = dimension;
		respawnPosition = position;
	}

	/** Moves to the level (posting PlayerChangedDimensionEvent when it is another one) and the position. */
	public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		ResourceKey<Level> from = level().dimension();
		if (level != level()) {
			level().removeEntity(this);
			level.addFreshEntity(this);
			Minecraft.getInstance().changeDimension(this);
		}
		teleportTo(x, y, z);
		setYRot(yRot);
		setXRot(xRot);
		if (from != level.dimension())
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, level.dimension()));
	}

	/** A death shows its source's death message to every player. */
	@Override
	public void die(DamageSource source) {
		boolean wasDead = dead;
		super.die(source);
		// Goes to every player with no check of the showDeathMessages game rule, which the game
		// applies first.
		if (!wasDead && dead)
			for (ServerPlayer player : server.getPlayerList().getPlayers())
				player.sendSystemMessage(source.getLocalizedDeathMessage(this));
	}

	@Override
	public OptionalInt openMenu(MenuProvider provider) {
		return openMenu(provider, (Consumer<RegistryFriendlyByteBuf>) null);
	}

	public OptionalInt openMenu(MenuProvider provider, BlockPos pos) {
		return openMenu(provider, buffer -> buffer.writeBlockPos(pos));
	}

	/** Opens the server menu, then the client menu from the extra data and its screen. */
	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		if (containerMenu != inventoryMenu)
			closeContainer();
		int id = containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(id, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		// No PlayerContainerEvent.Open is posted here, unlike NeoForge's openMenu.
		containerMenu = menu;
		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft.player != null && minecraft.player.serverPlayer() == this) {
			RegistryFriendlyByteBuf extraData = null;
			if (extraDataWriter != null) {
				extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.INSTANCE);
				extraDataWriter.accept(extraData);
			}
			menu.remote = MenuScreens.create(menu.getType(), minecraft, id, provider.getDisplayName(), extraData);
		}
		return OptionalInt.of(id);
	}

	@Override
	public void closeContainer() {
		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft.player != null && minecraft.player.serverPlayer() == this)
			minecraft.player.clientSideCloseContainer();
		doCloseContainer();
	}

	public void doCloseContainer() {
		containerMenu.removed(this);
		containerMenu = inventoryMenu;
	}

	@Override
	public void tick() {
		super.tick();
		containerMenu.broadcastChanges();
	}
}
