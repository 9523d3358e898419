// Stand-in for the game class CommandBuildContext: only what the mod calls.
package net.minecraft.commands;

public interface CommandBuildContext {
}
