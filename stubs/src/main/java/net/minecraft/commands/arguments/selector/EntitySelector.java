// Stand-in for the game class EntitySelector: only what the mod calls.
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/** @s the source's entity, @p the nearest player, @a every player, @e every entity, or the player of that name. */
public class EntitySelector {
	private final char kind;
	private final String playerName;
	private EntityType<?> type;
	private boolean typeNegated;
	private int limit = Integer.MAX_VALUE;

	public EntitySelector(char kind, String playerName) {
		this.kind = kind;
		this.playerName = playerName;
	}

	public void setType(EntityType<?> type, boolean negated) {
		this.type = type;
		this.typeNegated = negated;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public boolean mayReturnMany() {
		return (kind == 'a' || kind == 'e') && limit > 1;
	}

	public boolean onlyPlayers() {
		return kind != 'e' || type == EntityType.PLAYER && !typeNegated;
	}

	public List<? extends Entity> findEntities(CommandSourceStack source) {
		List<Entity> found = new ArrayList<>();
		switch (kind) {
			case 's' -> {
				if (source.getEntity() != null)
					found.add(source.getEntity());
			}
			case 'n' -> {
				ServerPlayer player = source.getServer().getPlayerList().getPlayerByName(playerName);
				if (player != null)
					found.add(player);
			}
			case 'p' -> source.getLevel().players().stream().min(Comparator.comparingDouble(p -> p.position().distanceTo(source.getPosition()))).ifPresent(found::add);
			case 'a' -> found.addAll(source.getServer().getPlayerList().getPlayers());
			// Entities that are no longer alive are kept in this stub; Minecraft's @e keeps only
			// living ones.
			default -> {
				for (ServerLevel level : source.getServer().getAllLevels())
					found.addAll(level.getAllEntities());
			}
		}
		found.removeIf(e -> type != null && (e.getType() == type) == typeNegated);
		return found.size() > limit ? found.subList(0, limit) : found;
	}
}
