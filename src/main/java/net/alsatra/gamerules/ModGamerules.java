/*
 * Declares three boolean game rule keys, each built by GameRules.m_46189_ from a name, a category
 * and a default while the class initializes, so the empty register() is enough to create them.
 */
package net.alsatra.gamerules;

import net.minecraft.world.level.GameRules;

public class ModGamerules {
    public static final GameRules.Key<GameRules.BooleanValue> ENABLE_STRAIN_RULE =
            GameRules.m_46189_("AlsatraEnableStrain", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));

    public static final GameRules.Key<GameRules.BooleanValue> ENABLE_MARK_HEART_LOSS_RULE =
            GameRules.m_46189_("AlsatraEnableMarkHeartLoss", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));

    /**
     * Unlike the two player rules, this spawning rule defaults to false.
     */
    public static final GameRules.Key<GameRules.BooleanValue> DO_VANILLA_MOB_SPAWN_RULE =
            GameRules.m_46189_("AlsatraDoVanillaMobSpawn", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(false));

    public static void register() {
        // Reference loading ensures rules are registered at startup.
    }
}
