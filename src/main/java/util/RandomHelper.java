/*
 * Holds one process-wide Random and small synchronized helpers on it, locking the class so that
 * all draws share one sequence.
 */
package util;

import java.util.Random;

/**
 * The game's shared random numbers. Callers lock RandomHelper.class around random, as the static
 * helpers here do.
 */
public final class RandomHelper {
    public static final Random random = new Random();

    /**
     * Draws count numbers and drops them, moving the shared sequence on.
     */
    public static synchronized void skip(final int count) {
        for (int i = 0; i < count; i++) {
            random.nextInt();
        }
    }

    /**
     * Not synchronized itself; skip takes the class lock.
     */
    public static void randomAction(final int count) {
        skip(count);
    }

    /**
     * A small sound rate offset from 0 to 0.19.
     */
    public static synchronized float randomOffset() {
        // nextInt(20) gives 0 to 19, so a draw of 7 returns 0.07.
        return random.nextInt(20) / 100.0f;
    }
}
