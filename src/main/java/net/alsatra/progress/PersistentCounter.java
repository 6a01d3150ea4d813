/*
 * Stores integer counters inside a nested "PlayerPersisted" tag of an entity's persistent data and
 * turns a value into a level from ascending thresholds.
 */
package net.alsatra.progress;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public final class PersistentCounter {

    private PersistentCounter() {}

    public static CompoundTag data(Entity entity) {
        CompoundTag persistent = entity.getPersistentData();
        // Puts an empty CompoundTag under "PlayerPersisted" when m_128441_ is false, before
        // m_128469_ returns that entry.
        if (!persistent.m_128441_("PlayerPersisted")) {
            persistent.m_128365_("PlayerPersisted", new CompoundTag());
        }
        return persistent.m_128469_("PlayerPersisted");
    }

    public static int get(Entity entity, String key) {
        return data(entity).m_128451_(key);
    }

    public static void add(Entity entity, String key, int amount, int cap) {
        CompoundTag tag = data(entity);
        // The sum is clamped to cap: with 11500 stored, adding 900 against a cap of 12000 stores
        // 12000.
        tag.m_128405_(key, Math.min(tag.m_128451_(key) + amount, cap));
    }

    public static int levelFor(int value, int[] levelThresholds) {
        int level = 0;
        // Scans from the highest threshold down and stops at the first one value reaches; with {0,
        // 900, 2700} a value of 1000 gives 1, and a value below every threshold stays 0.
        for (int threshold = levelThresholds.length - 1; threshold >= 0; threshold--) {
            if (value >= levelThresholds[threshold]) {
                level = threshold;
                break;
            }
        }
        return level;
    }
}
