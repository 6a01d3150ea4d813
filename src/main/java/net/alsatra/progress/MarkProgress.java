/*
 * Tracks a sun-mark experience total per entity through PersistentCounter and maps it to levels 0
 * to 4 using fixed thresholds, with xp capped at 12000.
 */
package net.alsatra.progress;

import net.minecraft.world.entity.Entity;

public final class MarkProgress {

    public static final String XP_KEY = "alsatra_sun_mark_xp";

    private static final int[] LEVEL_XP = {0, 900, 2700, 6000, 12000};

    public static final int MAX_LEVEL = LEVEL_XP.length - 1;

    public static final int MAX_XP = LEVEL_XP[MAX_LEVEL];

    private MarkProgress() {}

    public static int getXp(Entity entity) {
        return PersistentCounter.get(entity, XP_KEY);
    }

    public static void addXp(Entity entity, int amount) {
        PersistentCounter.add(entity, XP_KEY, amount, MAX_XP);
    }

    public static int getLevel(Entity entity) {
        return PersistentCounter.levelFor(getXp(entity), LEVEL_XP);
    }

    public static int xpToNextLevel(Entity entity) {
        int level = getLevel(entity);
        // Example: at 1000 xp the level is 1, so 2700 - 1000 = 1700 remains; at level 4 the result
        // is 0.
        return level >= MAX_LEVEL ? 0 : LEVEL_XP[level + 1] - getXp(entity);
    }

    public static int levelStartXp(int level) {
        // Clamps level into 0..MAX_LEVEL, so -1 gives 0 and 9 gives 12000.
        return LEVEL_XP[Math.max(0, Math.min(level, MAX_LEVEL))];
    }
}
