/*
 * Follows the Sun Breathing Mark. Using the item lights it, giving the alsatra:sun_mark effect and
 * higher attack and speed stats, while each lit tick costs food, adds strain and earns xp stored
 * in PersistentCounter's tag. Using it again, removing the effect, turning demon, hunger or full
 * strain each put it out, and the effect's amplifier follows xp levels.
 */
package net.alsatra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class SunMarkTest extends GameWorld {
    private static final String LIT = "effect alsatra:sun_mark amplifier ";

    @Test
    void useLightsTheMarkTicksCostFoodAndStrainAndUsePutsItOut() {
        assertShows(act("give alsatra:sun_breathing_mark", "use"), "sound: minecraft:block.beacon.activate", "action bar: The Sun Mark burns");
        // Lit stats read 2.50 attack damage, 4.60 attack speed and 0.110 speed, against 1.00, 4.00
        // and 0.100 once it fades.
        assertShows(act("status"), "attack damage 2.50, attack speed 4.60, speed 0.110", LIT + 0);

        // 100 lit ticks take food from 20 to 13 and give 300 strain and 100 xp, which is three
        // strain and one xp per tick.
        assertShows(act("tick 100", "status"), "food 13 ", LIT + 0);
        assertEquals(300, data().m_128451_("alsatra_strain"));
        assertEquals(100, persisted().m_128451_("alsatra_sun_mark_xp"));

        assertShows(act("use"), "action bar: The Sun Mark fades.");
        // Once the mark is out, strain decays by one per tick: 300 to 290 over 10 ticks.
        String status = act("tick 10", "status");
        assertShows(status, "attack damage 1.00, attack speed 4.00, speed 0.100");
        assertFalse(status.contains(LIT));
        assertEquals(290, data().m_128451_("alsatra_strain"));

        // Relit and then stripped of its effect, the mark counts as out: strain falls to 280
        // instead of rising, and the next use lights it rather than fading it.
        act("use", "effect alsatra:sun_mark off", "tick 10");
        assertEquals(280, data().m_128451_("alsatra_strain"), "milk puts the mark out too");
        assertShows(act("use"), "action bar: The Sun Mark burns");
    }

    @Test
    void demonsAreRejectedAndALitMarkGoesOutOnceThePlayerIsOne() {
        assertShows(act("give alsatra:sun_breathing_mark", "effect kimetsunoyaiba:demon", "use"), "action bar: The Sun Mark rejects demons.");
        assertFalse(data().m_128471_("alsatra_sun_mark_on"));

        // A mark lit while human goes out within one tick of the player becoming a demon.
        act("effect kimetsunoyaiba:demon off", "use", "effect kimetsunoyaiba:demon", "tick 1");
        assertFalse(data().m_128471_("alsatra_sun_mark_on") || act("status").contains(LIT));
    }

    @Test
    void exhaustionAndStrainPutTheMarkOut() {
        assertShows(act("give alsatra:sun_breathing_mark", "food 0", "use"), "action bar: You are too exhausted");
        // With a single food point, the exhaustion message comes within these steps and the mark
        // is off afterwards.
        assertShows(act("food 1", "use", "tick 14"), "action bar: You are too exhausted");
        assertFalse(data().m_128471_("alsatra_sun_mark_on"));

        // At 1197 strain, one lit tick adds 3 and reaches 1200, where the body cannot bear it and
        // the mark goes out.
        data().m_128405_("alsatra_strain", 1197);
        assertShows(act("food 20", "use", "tick 1"), "action bar: Your body cannot bear");
        assertFalse(data().m_128471_("alsatra_sun_mark_on") || act("status").contains(LIT));
    }

    @Test
    void strainGameruleOffAddsNoStrain() {
        // With the strain gamerule off, 20 lit ticks leave strain at 0 but still earn 20 xp.
        act("gamerule AlsatraEnableStrain false", "give alsatra:sun_breathing_mark", "use", "tick 20");
        assertEquals(0, data().m_128451_("alsatra_strain"));
        assertEquals(20, persisted().m_128451_("alsatra_sun_mark_xp"));
    }

    @Test
    void markLevelFollowsTheXpThresholdsAndTheLitEffectFollowsTheLevel() {
        // 899 xp is level 0; one lit tick makes 900, giving amplifier 1 and attack damage of 4.00.
        persisted().m_128405_("alsatra_sun_mark_xp", 899);
        assertShows(act("give alsatra:sun_breathing_mark", "use", "status"), LIT + 0);
        assertShows(act("tick 1", "status"), LIT + 1, "attack damage 4.00");
        // Each pair is an xp value and its expected amplifier. Xp is set one below the value and
        // one tick adds 1: 2699 stays at 1, 2700 gives 2, 6000 gives 3 and 12000 gives 4.
        for (int[] level : new int[][] {{2699, 1}, {2700, 2}, {6000, 3}, {12000, 4}}) {
            persisted().m_128405_("alsatra_sun_mark_xp", level[0] - 1);
            assertShows(act("tick 1", "status"), LIT + level[1]);
        }
        // At 12000, a further lit tick adds nothing.
        act("tick 1");
        assertEquals(12000, persisted().m_128451_("alsatra_sun_mark_xp"), "xp stops at the last threshold");
    }
}
