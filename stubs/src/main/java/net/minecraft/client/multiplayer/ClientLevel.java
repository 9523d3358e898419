// Stand-in for the game class ClientLevel: only what the mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/** The client's view of a dimension: in one JVM it shows the server level's own blocks and block entities. */
public class ClientLevel extends Level {
	public ClientLevel(ServerLevel level) {
		super(level.dimension(), true, level.getLevelData(), level);
	}
}
