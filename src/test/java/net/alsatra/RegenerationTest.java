/*
 * Checks a demon's regeneration. Holding R heals the wounds recorded in alsatra_wounds at a cost
 * in exhaustion and strain, and hunger or strain blocks it. Healing totals raise its level and
 * rate, and past a larger total the G key toggles healing that runs without R. A human holding R
 * gets no healing.
 */
package net.alsatra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class RegenerationTest extends GameWorld {
    private static float health() {
        return player().m_21223_();
    }

    @Test
    void holdingRHealsADemonsWoundsAtTheCostOfFoodAndStrain() {
        act("effect kimetsunoyaiba:demon", "hurt 8");
        assertEquals(12.0F, health());
        assertEquals(8.0F, data().m_128457_("alsatra_wounds"));

        // 50 ticks at 0.06 heal 3 of the 8 wounds (12 to 15). They add 2.40 exhaustion without
        // lowering the 20 food, and add 100 strain, two per tick.
        act("press R", "tick 50", "release R");
        assertEquals(15.0F, health(), 1e-4);
        assertEquals(5.0F, data().m_128457_("alsatra_wounds"), 1e-4);
        assertEquals("20 (exhaustion 2.40)", player().m_36324_().toString());
        assertEquals(100, data().m_128451_("alsatra_strain"));

        // Without R, health holds and strain falls by one per tick, from 100 to 90.
        act("tick 10");
        assertEquals(15.0F, health(), 1e-4);
        assertEquals(90, data().m_128451_("alsatra_strain"));
    }

    @Test
    void noHealingForAHumanAStarvingOrAStrainedDemon() {
        // Without the demon effect, R neither heals nor sets the holding flag.
        act("hurt 8", "press R", "tick 5");
        assertEquals(12.0F, health());
        assertFalse(data().m_128471_("alsatra_regen_holding"));

        act("release R", "effect kimetsunoyaiba:demon", "food 0");
        assertShows(act("press R", "tick 20"), "action bar: Too hungry");
        assertEquals(12.0F, health());

        // Strain of 1200 blocks healing with its own message.
        data().m_128405_("alsatra_strain", 1200);
        player().f_19797_ = 19;
        assertShows(act("food 20", "tick 1"), "action bar: Too strained to regenerate");
        assertEquals(12.0F, health());

        // At 950 strain, healing resumes at a reduced rate: one tick gives 0.06 × 0.625 = 0.0375.
        data().m_128405_("alsatra_strain", 950);
        act("tick 1");
        assertEquals(12.0F + 0.06F * 0.625F, health(), 1e-5);
    }

    @Test
    void sixtyHealedAnnouncesLevelTwoAndRaisesTheRate() {
        // 5995 is just short of level two, so the single tick's heal crosses it and the level-up
        // chat and sound come at once. The next tick heals 0.10 on top of the first 0.06.
        persisted().m_128405_("alsatra_regen_healed", 5995);
        act("effect kimetsunoyaiba:demon", "hurt 8");
        assertShows(act("press R", "tick 1"), "chat: Regeneration reached level 2", "sound: minecraft:entity.player.levelup");
        act("tick 1");
        assertEquals(12.0F + 0.06F + 0.10F, health(), 1e-5);
    }

    @Test
    void sustainIsLockedUntilTwoThousandHealedThenHealsWithoutR() {
        act("effect kimetsunoyaiba:demon", "hurt 8");
        assertShows(act("press G", "release G"), "action bar: Your regeneration is not strong enough");

        // With a large enough total, G turns sustain on, and 10 ticks heal 10 × 0.22 = 2.2 without
        // R. Turning it off stops further healing.
        persisted().m_128405_("alsatra_regen_healed", 200_000);
        assertShows(act("press G", "release G"), "action bar: Sustained regeneration on");
        act("tick 10");
        assertEquals(12.0F + 10 * 0.22F, health(), 1e-4);
        assertShows(act("press G", "release G"), "action bar: Sustained regeneration off");
        act("tick 10");
        assertEquals(12.0F + 10 * 0.22F, health(), 1e-4);
    }
}
