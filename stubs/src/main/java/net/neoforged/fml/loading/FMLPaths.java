// Stand-in for the loader class FMLPaths: only what the mod calls.
package net.neoforged.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
	GAMEDIR;

	/** The folder named by the system property "gamedir", or the working directory. */
	public Path get() {
		return Paths.get(System.getProperty("gamedir", ".")).toAbsolutePath().normalize();
	}
}
