// Stand-in for the loader class FMLCommonSetupEvent: only what the mod calls.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
