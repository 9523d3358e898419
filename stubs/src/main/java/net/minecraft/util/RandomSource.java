// Stand-in for the game class RandomSource: only what the mod calls.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	Random random();

	/**
	 * Wraps java.util.Random, while the game returns its own generator type.
	 */
	static RandomSource create() {
		Random random = new Random();
		return () -> random;
	}

	default int nextInt(int bound) {
		return random().nextInt(bound);
	}

	default float nextFloat() {
		return random().nextFloat();
	}

	default double nextDouble() {
		return random().nextDouble();
	}

	default double nextGaussian() {
		return random().nextGaussian();
	}

	default boolean nextBoolean() {
		return random().nextBoolean();
	}
}
