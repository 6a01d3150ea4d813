/*
 * Collects one player's regeneration, mark, kill and feat progress into a single CompoundTag for
 * display or sending. build reads RegenProgress and MarkProgress, one persistent-data counter, and
 * completion of advancements in the kimetsunoyaiba namespace through Advancements.isDone. Tier and
 * feat labels come from fixed tables checked in order, so an advancement that is missing or not
 * loaded counts as not reached.
 */
package net.alsatra.util;

import net.alsatra.feature.Oni;
import net.alsatra.progress.MarkProgress;
import net.alsatra.progress.RegenProgress;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/**
 * Builds a compact snapshot of a player's progress as NBT. Data sources:
 * player state, persistent data, and KNY advancements.
 */
public final class PlayerRecord {
    private static final String KIZUKI_LOST_HEARTS = "kizuki_mark_lost_hearts";
    /** Highest tier first; the first unlocked tier gives the label. */
    private static final String[][] KILL_TIERS = {
        {"demon_kill_count_50", "50+"},
        {"demon_kill_count_40", "40+"},
        {"demon_kill_count_30", "30+"},
        {"demon_kill_count_20", "20+"},
        {"demon_kill_count_10", "10+"},
    };
    /** KNY advancement path -> short label. */
    private static final String[][] FEATS = {
        {"demon_slayer_mark", "Awakened the Slayer Mark"},
        {"transparent_world", "Saw the Transparent World"},
        {"crimson_red_nichirin_blade", "Turned a blade crimson"},
        {"overcome_sunlight", "Stood in the sunlight"},
        {"break_curse", "Broke Muzan's curse"},
    };

    private PlayerRecord() {}

    public static CompoundTag build(ServerPlayer player) {
        CompoundTag data = new CompoundTag();
        data.m_128359_("name", player.m_36316_().getName());
        data.m_128359_("affiliation", affiliation(player));

        data.m_128405_("regenLevel", RegenProgress.getLevel(player));
        data.m_128379_("regenMastered", RegenProgress.canSustain(player));
        data.m_128350_("regenProgress", RegenProgress.progress(player));
        data.m_128405_("healed", RegenProgress.getHealed(player));

        data.m_128405_("markLevel", MarkProgress.getLevel(player));
        // Fraction of the current mark level done, from total xp, the xp at which the current
        // level began, and the xp still needed.
        data.m_128350_("markProgress", progress(MarkProgress.getXp(player),
                MarkProgress.levelStartXp(MarkProgress.getLevel(player)), MarkProgress.xpToNextLevel(player)));

        data.m_128359_("kills", killTier(player));
        data.m_128405_("lostHearts", player.getPersistentData().m_128451_(KIZUKI_LOST_HEARTS));

        ListTag feats = new ListTag();
        for (String[] feat : FEATS) {
            if (hasKny(player, feat[0])) feats.add(StringTag.m_129297_(feat[1]));
        }
        data.m_128365_("feats", feats);
        return data;
    }

    /** 0..1 within the current level; no further level = 1.0. */
    private static float progress(int xp, int levelStart, int toNext) {
        if (toNext <= 0) return 1f;
        // Span is the full width of the level, done plus remaining; e.g. xp 150, levelStart 100,
        // toNext 50 gives span 100 and 0.5.
        int span = (xp - levelStart) + toNext;
        return span <= 0 ? 1f : (float) (xp - levelStart) / span;
    }

    private static String affiliation(ServerPlayer player) {
        // Demon status is checked first, so a demon who also holds the corps advancement is still
        // labelled Demon.
        if (Oni.is(player)) return "Demon";
        return hasKny(player, "demon_slayer_corps") ? "Demon Slayer" : "Human";
    }

    private static String killTier(ServerPlayer player) {
        // Tables run highest first, so a player holding both the 10 and 30 advancements gets 30+;
        // holding none gives 0.
        for (String[] tier : KILL_TIERS) {
            if (hasKny(player, tier[0])) return tier[1];
        }
        return "0";
    }

    private static boolean hasKny(ServerPlayer player, String path) {
        // False also when the player has no server or the advancement is not registered.
        return Advancements.isDone(player, new ResourceLocation("kimetsunoyaiba", path));
    }
}
