// Stand-in for the game class BlockStateArgument: only what the mod calls.
package net.minecraft.commands.arguments.blocks;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class BlockStateArgument implements ArgumentType<BlockInput> {
	public static BlockStateArgument block(CommandBuildContext context) {
		return new BlockStateArgument();
	}

	public static BlockInput getBlock(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, BlockInput.class);
	}

	@Override
	public BlockInput parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		ResourceLocation id = EntityArgument.readId(reader);
		if (!BuiltInRegistries.BLOCK.containsKey(id)) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Unknown block type '" + id + "'", reader);
		}
		// Only a block id is read in this stub, giving its default state; Minecraft also parses
		// [properties] and NBT.
		return new BlockInput(BuiltInRegistries.BLOCK.get(id).defaultBlockState());
	}
}
