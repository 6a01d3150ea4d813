package net.alsatra.util;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/**
 * Grants advancements via the vanilla criteria system, so the usual
 * announcements and rewards of the advancement fire like normal.
 */
public final class Advancements {
    private Advancements() {}

    /** Grants every missing criterion of the advancement. @return true if anything was granted. */
    public static boolean grant(ServerPlayer player, ResourceLocation id) {
        if (player.m_20194_() == null) return false;
        Advancement advancement = player.m_20194_().m_129889_().m_136041_(id);
        if (advancement == null) return false;
        AdvancementProgress progress = player.m_8960_().m_135996_(advancement);
        if (progress.m_8193_()) return false;
        for (String criterion : progress.m_8219_()) {
            player.m_8960_().m_135988_(advancement, criterion);
        }
        return true;
    }

    public static boolean isDone(ServerPlayer player, ResourceLocation id) {
        if (player.m_20194_() == null) return false;
        Advancement advancement = player.m_20194_().m_129889_().m_136041_(id);
        return advancement != null && player.m_8960_().m_135996_(advancement).m_8193_();
    }
}
