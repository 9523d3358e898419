// Stand-in for the game class EntityArgument: only what the mod calls.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** A selector (@s, @p, @a, @e, with [type=...] and [limit=...]) or a player name. */
public class EntityArgument implements ArgumentType<EntitySelector> {
	private final boolean single, playersOnly;

	private EntityArgument(boolean single, boolean playersOnly) {
		this.single = single;
		this.playersOnly = playersOnly;
	}

	public static EntityArgument entity() {
		return new EntityArgument(true, false);
	}

	public static EntityArgument entities() {
		return new EntityArgument(false, false);
	}

	public static EntityArgument player() {
		return new EntityArgument(true, true);
	}

	public static EntityArgument players() {
		return new EntityArgument(false, true);
	}

	public static Collection<? extends Entity> getEntities(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		Collection<? extends Entity> entities = context.getArgument(name, EntitySelector.class).findEntities(context.getSource());
		if (entities.isEmpty())
			throw new CommandSyntaxException("No entity was found", null, -1);
		return entities;
	}

	public static Entity getEntity(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return getEntities(context, name).iterator().next();
	}

	/** An id such as minecraft:blaze: letters, digits and _ - . : / . */
	public static ResourceLocation readId(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		while (reader.canRead() && (StringReader.isAllowedInUnquotedString(reader.peek()) || reader.peek() == ':' || reader.peek() == '/'))
			reader.skip();
		try {
			return ResourceLocation.parse(reader.getString().substring(start, reader.getCursor()));
		} catch (IllegalArgumentException e) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Invalid ID", reader);
		}
	}

	@Override
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		EntitySelector selector;
		if (reader.canRead() && reader.peek() == '@') {
			reader.skip();
			char kind = reader.canRead() ? reader.read() : ' ';
			// Only @s, @p, @a and @e are known in this stub; Minecraft also has @r.
			if ("spae".indexOf(kind) < 0) {
				reader.setCursor(start);
				throw new CommandSyntaxException("Unknown selector type '@" + kind + "'", reader);
			}
			selector = new EntitySelector(kind, null);
			if (reader.canRead() && reader.peek() == '[')
				parseOptions(reader, selector);
		} else {
			// A UUID is read as a player name in this stub; Minecraft also finds any entity by its
			// UUID.
			String name = reader.readUnquotedString();
			if (name.isEmpty())
				throw new CommandSyntaxException("Invalid name or UUID", reader);
			selector = new EntitySelector('n', name);
		}
		if (single && selector.mayReturnMany()) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Only one entity is allowed, but the provided selector allows more than one", reader);
		}
		if (playersOnly && !selector.onlyPlayers()) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Only players may be affected by this command, but the provided selector includes entities", reader);
		}
		return selector;
	}

	/**
	 * Only type and limit are read in this stub; Minecraft also takes options such as distance,
	 * sort, name and tag.
	 */
	private static void parseOptions(StringReader reader, EntitySelector selector) throws CommandSyntaxException {
		reader.skip();
		while (reader.canRead() && reader.peek() != ']') {
			int start = reader.getCursor();
			String option = reader.readUnquotedString();
			if (!reader.canRead() || reader.read() != '=')
				throw new CommandSyntaxException("Expected value for option '" + option + "'", reader);
			if (option.equals("type")) {
				boolean negated = reader.canRead() && reader.peek() == '!';
				if (negated)
					reader.skip();
				ResourceLocation id = readId(reader);
				if (!BuiltInRegistries.ENTITY_TYPE.containsKey(id))
					throw new CommandSyntaxException("Invalid or unknown entity type '" + id + "'", reader);
				selector.setType(BuiltInRegistries.ENTITY_TYPE.get(id), negated);
			} else if (option.equals("limit")) {
				// Any limit is kept in this stub, zero and negative ones too; Minecraft rejects
				// limits below 1.
				selector.setLimit((int) reader.readDouble());
			} else {
				reader.setCursor(start);
				throw new CommandSyntaxException("Unknown option '" + option + "'", reader);
			}
			if (reader.canRead() && reader.peek() == ',')
				reader.skip();
		}
		if (!reader.canRead())
			throw new CommandSyntaxException("Expected end of options", reader);
		reader.skip();
	}
}
