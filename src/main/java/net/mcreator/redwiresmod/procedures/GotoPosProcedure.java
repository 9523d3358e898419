/*
 * Teleports the executing entity to a named position stored in a JSON file, for sources with
 * permission level 2 or higher. The file comes from GetPosFileProcedure and holds a "totalpos"
 * count and, for each index n from 1, keys "posn" (the name), "posndimension", "posnx", "posny"
 * and "posnz". The first entry whose name equals the "posname" argument is used, and the teleport
 * runs as a vanilla command.
 */
package net.mcreator.redwiresmod.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class GotoPosProcedure {
    @SuppressWarnings("deprecation")
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
        if (entity == null)
            return;
        File posfile = new File("");
        JsonObject jmain = new JsonObject();
        double iterator = 0;
        // Below level 2 the entity is not moved and only a chat message may be sent.
        if (entity.hasPermissions(2)) {
            posfile = GetPosFileProcedure.execute(world);
            try {
                BufferedReader bufferedReader = new BufferedReader(new FileReader(posfile));
                StringBuilder jsonstringbuilder = new StringBuilder();
                String line;
                // Lines are joined without separators, which is enough for JSON since line breaks
                // are only whitespace there.
                while ((line = bufferedReader.readLine()) != null) {
                    jsonstringbuilder.append(line);
                }
                bufferedReader.close();
                jmain = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
                // Walks indexes 1 to totalpos; iterator is increased before use, so the first key
                // read is "pos1".
                for (int index00 = 0; index00 < (int) (jmain.get("totalpos").getAsDouble()); index00++) {
                    iterator = iterator + 1;
                    if (jmain.get("pos" + Math.round(iterator)).getAsString().equals(StringArgumentType.getString(arguments, "posname"))) {
                        {
                            Entity _ent = entity;
                            if (!_ent.level().isClientSide() && _ent.getServer() != null) {
                                // Runs as the entity at its own position and rotation with
                                // permission level 4, so "@s" is the entity; with pos2 named
                                // "home" in minecraft:overworld at 10, 64, -5, the command is
                                // "execute in minecraft:overworld run tp @s 10.0 64.0 -5.0".
                                _ent.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
                                                _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
                                                _ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
                                        "execute in " + jmain.get("pos" + Math.round(iterator) + "dimension").getAsString() + " run tp @s "
                                                + jmain.get("pos" + Math.round(iterator) + "x").getAsDouble() + " "
                                                + jmain.get("pos" + Math.round(iterator) + "y").getAsDouble() + " "
                                                + jmain.get("pos" + Math.round(iterator) + "z").getAsDouble());
                            }
                        }
                        // Stops at the first matching name, so a duplicate name later in the file
                        // is never used.
                        break;
                    }
                }
            } catch (IOException e) {
                // A missing or unreadable file only prints the stack trace; the entity stays where
                // it is.
                e.printStackTrace();
            }
        } else {
            // The refusal message is shown only when the sendCommandFeedback game rule is on, and
            // only to players on the server side.
            if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)) {
                if (entity instanceof Player _player && !_player.level().isClientSide())
                    _player.displayClientMessage(Component.literal("Cheats need to be enabled to teleport to a saved position."), false);
            }
        }
    }
}
