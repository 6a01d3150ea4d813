package net.alsatra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.alsatra.core.init.ModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.Test;

class SunMarkTest extends GameWorld {
    private static MobEffectInstance mark() {
        return player().getActiveEffects().stream().filter(e -> e.getEffect() == ModMobEffects.SUN_MARK.get()).findFirst().orElse(null);
    }

    private static double attribute(net.minecraft.world.entity.ai.attributes.Attribute attribute) {
        return player().m_21051_(attribute).getValue();
    }

    @Test
    void useLightsTheMarkTicksCostFoodAndStrainAndUsePutsItOut() {
        assertShows(act("give alsatra:sun_breathing_mark", "use"), "sound: minecraft:block.beacon.activate", "action bar: The Sun Mark burns");
        assertEquals(0, mark().getAmplifier());
        assertEquals(2.5, attribute(Attributes.f_22281_), 1e-6);
        assertEquals(4.6, attribute(Attributes.f_22283_), 1e-6);
        assertEquals(0.11, attribute(Attributes.f_22279_), 1e-6);

        act("tick 100");
        assertTrue(mark() != null && data().m_128471_("alsatra_sun_mark_on"), "the lit mark outlasts its first 40 ticks");
        assertEquals(13, player().m_36324_().m_38702_());
        assertEquals(300, data().m_128451_("alsatra_strain"));
        assertEquals(100, persisted().m_128451_("alsatra_sun_mark_xp"));

        assertShows(act("use"), "action bar: The Sun Mark fades.");
        assertEquals(null, mark());
        assertEquals(1.0, attribute(Attributes.f_22281_), 1e-6);
        act("tick 10");
        assertEquals(290, data().m_128451_("alsatra_strain"));
    }

    @Test
    void demonsAreRejectedAndALitMarkGoesOutOnceThePlayerIsOne() {
        act("give alsatra:sun_breathing_mark", "effect kimetsunoyaiba:demon");
        assertShows(act("use"), "action bar: The Sun Mark rejects demons.");
        assertFalse(data().m_128471_("alsatra_sun_mark_on"));

        act("effect kimetsunoyaiba:demon off", "use", "effect kimetsunoyaiba:demon", "tick 1");
        assertFalse(data().m_128471_("alsatra_sun_mark_on"));
        assertEquals(null, mark());
    }

    @Test
    void exhaustionAndStrainPutTheMarkOut() {
        act("give alsatra:sun_breathing_mark", "food 0");
        assertShows(act("use"), "action bar: You are too exhausted");
        assertEquals(null, mark());

        assertShows(act("food 1", "use", "tick 14"), "action bar: You are too exhausted");
        assertFalse(data().m_128471_("alsatra_sun_mark_on"));

        data().m_128405_("alsatra_strain", 1197);
        assertShows(act("food 20", "use", "tick 1"), "action bar: Your body cannot bear");
        assertEquals(null, mark());
    }

    @Test
    void strainGameruleOffAddsNoStrain() {
        act("gamerule AlsatraEnableStrain false", "give alsatra:sun_breathing_mark", "use", "tick 20");
        assertEquals(0, data().m_128451_("alsatra_strain"));
        assertEquals(20, persisted().m_128451_("alsatra_sun_mark_xp"));
    }

    @Test
    void markLevelFollowsTheXpThresholdsAndTheLitEffectFollowsTheLevel() {
        persisted().m_128405_("alsatra_sun_mark_xp", 899);
        act("give alsatra:sun_breathing_mark", "use");
        assertEquals(0, mark().getAmplifier());
        act("tick 1");
        assertEquals(1, mark().getAmplifier());
        assertEquals(1.0 + 1.5 * 2, attribute(Attributes.f_22281_), 1e-6);

        int[][] levels = {{2699, 1}, {2700, 2}, {5999, 2}, {6000, 3}, {12000, 4}};
        for (int[] level : levels) {
            persisted().m_128405_("alsatra_sun_mark_xp", level[0]);
            assertEquals(level[1], net.alsatra.progress.MarkProgress.getLevel(player()), "xp " + level[0]);
        }
        act("tick 1");
        assertEquals(12000, persisted().m_128451_("alsatra_sun_mark_xp"), "xp stops at the last threshold");
    }
}
