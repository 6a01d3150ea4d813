/*
 * Keeps a per-player wound pool and two regeneration flags, hold and sustain, in the player's
 * persistent data, and turns part of that pool back into health on each call to tick(). wound()
 * fills the pool. setHolding and toggleSustain arm regeneration, and stop() clears both flags.
 * Each tick that heals also adds exhaustion, may add strain, reports the amount to RegenProgress
 * and can announce a new level.
 */
package net.alsatra.feature;

import net.alsatra.gamerules.ModGamerules;
import net.alsatra.progress.PersistentCounter;
import net.alsatra.progress.RegenProgress;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public final class Regeneration {
    /**
     * Keys in the player's persistent data, except NBT_LAST_LEVEL, which is stored in
     * PersistentCounter.data(player).
     */
    private static final String NBT_WOUNDS = "alsatra_wounds";
    private static final String NBT_HOLDING = "alsatra_regen_holding";
    private static final String NBT_SUSTAIN = "alsatra_regen_sustain";
    private static final String NBT_LAST_LEVEL = "alsatra_regen_last_level";

    /**
     * Per-tick healing before strain scaling is BASE_RATE plus RATE_PER_LEVEL per RegenProgress
     * level: level 0 gives 0.06 and level 3 gives 0.18.
     */
    private static final float BASE_RATE = 0.06F;
    private static final float RATE_PER_LEVEL = 0.04F;
    private static final int STRAIN_PER_TICK = 2;
    /**
     * Exhaustion added per unit healed, so healing 0.06 adds 0.048.
     */
    private static final float EXHAUSTION_PER_HALF_HEART = 0.8F;

    private Regeneration() {
    }

    public static void setHolding(Player player, boolean holding) {
        player.getPersistentData().m_128379_(NBT_HOLDING, holding);
    }

    public static boolean isHolding(Player player) {
        return player.getPersistentData().m_128471_(NBT_HOLDING);
    }

    public static boolean isSustaining(Player player) {
        return player.getPersistentData().m_128471_(NBT_SUSTAIN);
    }

    public static float wounds(Player player) {
        return player.getPersistentData().m_128457_(NBT_WOUNDS);
    }

    public static void wound(Player player, float amount) {
        // Zero or negative amounts are ignored, and the pool is capped at m_21233_(). With a cap
        // of 20 and a pool of 18, wounding by 5 stores 20.
        if (amount > 0.0F) {
            float pool = Math.min(wounds(player) + amount, player.m_21233_());
            player.getPersistentData().m_128350_(NBT_WOUNDS, pool);
        }
    }

    public static void toggleSustain(ServerPlayer player) {
        if (!RegenProgress.canSustain(player)) {
            player.m_5661_(Component.m_237115_("alsatra.regen.sustain_locked"), true);
            return;
        }
        // Reached only once RegenProgress.canSustain passes, so a locked player's flag is never
        // changed.
        boolean next = !isSustaining(player);
        player.getPersistentData().m_128379_(NBT_SUSTAIN, next);
        player.m_5661_(Component.m_237115_(next
                ? "alsatra.regen.sustain_on" : "alsatra.regen.sustain_off"), true);
    }

    /** Returns true on ticks where the player was actively regenerating. */
    public static boolean tick(ServerPlayer player) {
        // Either the held flag or the sustain toggle starts a regeneration attempt.
        boolean active = isHolding(player) || isSustaining(player);
        if (!active) {
            return false;
        }
        // Non-Oni players have both flags cleared, so they must arm regeneration again later.
        if (!Oni.is(player)) {
            stop(player);
            return false;
        }

        float missing = player.m_21233_() - player.m_21223_();
        float pool = wounds(player);
        // Healing needs both missing health and a positive wound pool.
        if (missing <= 0.0F || pool <= 0.0F) {
            return false;
        }
        if (player.m_36324_().m_38702_() <= 0) {
            warn(player, "alsatra.regen.starving");
            return false;
        }
        if (Strain.spent(player)) {
            warn(player, "alsatra.regen.strained");
            return false;
        }

        float rate = (BASE_RATE + RATE_PER_LEVEL * RegenProgress.getLevel(player))
                * Strain.efficiency(player);
        // The heal is the smallest of rate, missing and pool. With rate 0.1, missing 3 and pool
        // 0.05, it heals 0.05, so the pool cannot go negative. The check below catches a rate that
        // strain efficiency drove to zero or below.
        float healed = Math.min(rate, Math.min(missing, pool));
        if (healed <= 0.0F) {
            return false;
        }

        player.m_5634_(healed);
        // Subtracts from the pool value read earlier, so the pool drops by exactly the amount
        // healed.
        player.getPersistentData().m_128350_(NBT_WOUNDS, pool - healed);
        player.m_36324_().m_38703_(healed * EXHAUSTION_PER_HALF_HEART);
        // Strain builds only while the ENABLE_STRAIN_RULE gamerule is on. Exhaustion and progress
        // apply either way.
        if (player.m_9236_().m_46469_().m_46207_(ModGamerules.ENABLE_STRAIN_RULE)) {
            Strain.add(player, STRAIN_PER_TICK);
        }
        RegenProgress.addHealed(player, healed);
        announceLevel(player);
        flesh(player);
        return true;
    }

    public static void stop(Player player) {
        setHolding(player, false);
        player.getPersistentData().m_128379_(NBT_SUSTAIN, false);
    }

    private static void announceLevel(ServerPlayer player) {
        // Any level change is saved, but only a rise sends the message and sound. The message
        // shows level + 1, so stored level 0 reads as 1. A drop is saved silently, so the next
        // rise is announced again.
        int level = RegenProgress.getLevel(player);
        int last = PersistentCounter.data(player).m_128451_(NBT_LAST_LEVEL);
        if (level != last) {
            PersistentCounter.data(player).m_128405_(NBT_LAST_LEVEL, level);
            if (level > last) {
                player.m_5661_(Component.m_237110_("alsatra.regen.level_up", level + 1), false);
                player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_12563_,
                        SoundSource.PLAYERS, 0.25F, 1.8F);
            }
        }
    }

    private static void flesh(ServerPlayer player) {
        // About one healing tick in four, when the random value 0..3 is 0, spawns one particle at
        // half of m_20206_(), spread sideways by 0.4 of m_20205_().
        if (player.m_9236_() instanceof ServerLevel level && level.f_46441_.m_188503_(4) == 0) {
            level.m_8767_(ParticleTypes.f_123798_, player.m_20185_(),
                    player.m_20186_() + player.m_20206_() * 0.5,
                    player.m_20189_(), 1, player.m_20205_() * 0.4, 0.3,
                    player.m_20205_() * 0.4, 0.0);
        }
    }

    private static void warn(ServerPlayer player, String key) {
        // Sends the warning only when f_19797_ is a multiple of 20, so a player blocked on every
        // tick sees it once per 20 ticks.
        if (player.f_19797_ % 20 == 0) {
            player.m_5661_(Component.m_237115_(key), true);
        }
    }
}
