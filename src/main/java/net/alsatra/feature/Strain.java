/*
 * Keeps a per-player strain count in the player's persistent data under KEY. add clamps it to
 * 0..CAP, recover lowers it by one, spent reports when it reaches CAP, and efficiency turns it
 * into a multiplier.
 */
package net.alsatra.feature;

import net.minecraft.world.entity.player.Player;

public final class Strain {
    private static final String KEY = "alsatra_strain";
    public static final int CAP = 1200;
    private static final int DRAG_START = 700; // efficiency starts falling past this
    private static final int RECOVERY = 1; // passive recovery per call

    private Strain() {
    }

    public static int get(Player player) {
        return player.getPersistentData().m_128451_(KEY);
    }

    public static void add(Player player, int amount) {
        // Negative amounts lower strain, and the clamp holds both ends: 1150 plus 100 stores 1200,
        // and 50 minus 80 stores 0.
        player.getPersistentData().m_128405_(KEY, Math.max(0, Math.min(get(player) + amount, CAP)));
    }

    /** Lowers strain by the recovery amount, never below zero. */
    public static void recover(Player player) {
        int current = get(player);
        if (current > 0) {
            player.getPersistentData().m_128405_(KEY, Math.max(0, current - RECOVERY));
        }
    }

    public static boolean spent(Player player) {
        return get(player) >= CAP;
    }

    public static float efficiency(Player player) {
        int current = get(player);
        if (current <= DRAG_START) {
            return 1.0F;
        }
        // Efficiency falls linearly over the 500 points past DRAG_START. At 950, over is 0.5,
        // giving 0.625; at CAP it reaches the 0.25 floor.
        float over = (current - DRAG_START) / (float) (CAP - DRAG_START);
        return Math.max(0.25F, 1.0F - over * 0.75F);
    }
}
