// The stand-in host's start: it plays the game's part for the mod, as the README describes.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModLoader;

/**
 * Loads the mod, starts the server, logs in one operator player (permission level 4) at the world spawn, then
 * reads standard input: a line starting with "/" runs as that player's command, "tick N" runs N server ticks.
 * Every message the player receives is printed.
 */
public class ExampleServer {
	public static void main(String[] args) throws IOException {
		ModLoader.load();
		MinecraftServer server = MinecraftServer.start();
		ServerPlayer player = server.getPlayerList().login("Player", 4);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			String command = line.trim();
			if (command.startsWith("/"))
				server.runBlocking(() -> server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), command));
			else if (command.matches("tick( \\d+)?"))
				for (int i = command.length() > 4 ? Integer.parseInt(command.substring(5)) : 1; i > 0; i--)
					server.tick();
			else if (!command.isEmpty())
				System.out.println("Type a /command or tick N");
		}
	}
}
