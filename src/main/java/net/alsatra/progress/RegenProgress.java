/*
 * Counts healing per entity in hundredths of a half-heart, derives a regeneration level from 0 to
 * 4 and whether the sustain mark of 2000 is reached, and reports fractional progress toward the
 * next step.
 */
package net.alsatra.progress;

import net.minecraft.world.entity.Entity;

public final class RegenProgress {

    public static final String KEY = "alsatra_regen_healed";

    private static final int[] LEVEL_HEALED = {0, 60, 200, 500, 1000};

    private static final int SUSTAIN_HEALED = 2000;

    public static final int MAX_LEVEL = LEVEL_HEALED.length - 1;

    private RegenProgress() {}

    // Stored in hundredths to keep fractional healing.
    public static int getHealed(Entity entity) {
        return PersistentCounter.get(entity, KEY) / 100;
    }

    public static void addHealed(Entity entity, float halfHearts) {
        // Example: 1.5 half-hearts adds 150, and the raw store caps at 200000, which reads back as
        // 2000.
        PersistentCounter.add(entity, KEY, Math.round(halfHearts * 100), 200_000);
    }

    public static int getLevel(Entity entity) {
        return PersistentCounter.levelFor(getHealed(entity), LEVEL_HEALED);
    }

    public static boolean canSustain(Entity entity) {
        return getHealed(entity) >= SUSTAIN_HEALED;
    }

    public static float progress(Entity entity) {
        int healed = getHealed(entity);
        int level = getLevel(entity);
        int from = LEVEL_HEALED[level];
        // Past the last level the bar fills toward SUSTAIN_HEALED instead: at 1500 healed the
        // level is 4, so progress is (1500 - 1000) / (2000 - 1000) = 0.5.
        int to = level < MAX_LEVEL ? LEVEL_HEALED[level + 1] : SUSTAIN_HEALED;
        if (healed >= to) return 1f;
        return to <= from ? 1f : (healed - from) / (float) (to - from);
    }
}
