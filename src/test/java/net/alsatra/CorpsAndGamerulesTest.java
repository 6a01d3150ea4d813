/*
 * Drives the game through GameWorld.act and checks three things: the Demon Slayer Corps oath that
 * Ubuyashiki offers, the gamerules that gate vanilla monster spawns and the Slayer Mark's heart
 * cost, and the no_will_to_fight advancement. Each test starts from the fresh world that GameWorld
 * builds, so counters and advancements begin unset.
 */
package net.alsatra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.alsatra.util.Advancements;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;

class CorpsAndGamerulesTest extends GameWorld {
    /**
     * Looks the advancement up for the shared test player by its namespaced id; false means it is
     * not yet granted.
     */
    private static boolean done(String id) {
        return Advancements.isDone(player(), new ResourceLocation(id));
    }

    private static float maxHealth() {
        return player().m_21233_();
    }

    @Test
    void ubuyashikiOffersTheOathAndJoinCorpsMakesASlayer() {
        // The offer arrives as three chat lines. The last is a clickable prompt whose click runs
        // the same /alsatra joinCorps command that the next step types in directly.
        assertShows(act("interact kimetsunoyaiba:ubuyashiki"), "chat: Ubuyashiki: You have shown the will",
                "chat: Ubuyashiki: Will you join", "chat: [Take the oath] [click: /alsatra joinCorps] [hover: Click to join the Demon Slayer Corps]");
        assertShows(act("/alsatra joinCorps"), "chat: You have joined the Demon Slayer Corps.");
        assertShows(act("status"), "advancement done kimetsunoyaiba:demon_slayer_corps");
    }

    @Test
    void offerCooldownSlayerDemonAndDistanceRules() {
        act("interact kimetsunoyaiba:ubuyashiki");
        // Waiting 99 ticks and asking again prints nothing at all, so a repeat offer needs more
        // time than that.
        assertEquals("", act("tick 99", "interact kimetsunoyaiba:ubuyashiki"));
        act("/alsatra joinCorps");
        // Once sworn, the player cannot take the oath again, and Ubuyashiki answers with a
        // different line instead of offering it again.
        assertShows(act("/alsatra joinCorps"), "failure: You cannot take the oath.");
        assertShows(act("interact kimetsunoyaiba:ubuyashiki"), "chat: Ubuyashiki: You already serve");

        // A fresh world clears the earlier offer, so joining without first hearing Ubuyashiki
        // fails on distance.
        newWorld();
        assertShows(act("/alsatra joinCorps"), "failure: You must be within earshot");
        // A demon is refused the offer; with no offer pending, the join command still fails and
        // the corps advancement stays unset.
        assertShows(act("effect kimetsunoyaiba:demon", "interact kimetsunoyaiba:ubuyashiki"), "chat: Ubuyashiki will not offer the oath to a demon.");
        assertShows(act("/alsatra joinCorps"), "failure: You cannot take the oath.");
        assertFalse(done("kimetsunoyaiba:demon_slayer_corps"));
    }

    @Test
    void naturalVanillaMonsterSpawnsWaitForTheGamerule() {
        // A NATURAL zombie is cancelled under the default gamerule and spawns once
        // AlsatraDoVanillaMobSpawn is true.
        assertShows(act("spawn minecraft:zombie NATURAL"), "spawn cancelled");
        assertShows(act("gamerule AlsatraDoVanillaMobSpawn true", "spawn minecraft:zombie NATURAL"), "spawned minecraft:zombie");
    }

    @Test
    void onlyNaturalAndChunkSpawnsOfVanillaEnemiesAreCancelled() {
        // The cancellation is narrow: CHUNK_GENERATION is treated like NATURAL, while a SPAWNER
        // zombie and a naturally spawned pig both get through.
        assertShows(act("spawn minecraft:zombie CHUNK_GENERATION"), "spawn cancelled");
        assertShows(act("spawn minecraft:zombie SPAWNER"), "spawned minecraft:zombie");
        assertShows(act("spawn minecraft:pig NATURAL"), "spawned minecraft:pig");
    }

    @Test
    void markCostsAHeartUnlessTheGameruleIsOff() {
        // One mark with the gamerule at its default drops max health from 20 to 19. That is one
        // point per lost heart, as the kizukimod stub's modifier applies it.
        act("mark");
        assertEquals(19.0F, maxHealth());
        // With heart loss off, the activation still counts (total 2) but the lost-heart count
        // stays at 1.
        act("gamerule AlsatraEnableMarkHeartLoss false", "mark");
        assertEquals(2, data().m_128451_("kizuki_mark_total_activations"));
        assertEquals(1, data().m_128451_("kizuki_mark_lost_hearts"));
        // The kizukimod stub re-applies its penalty on ticks that are multiples of 20. With heart
        // loss off, the test expects max health back at 20 after those ticks, even though one lost
        // heart is still on record.
        act("tick 20");
        assertEquals(20.0F, maxHealth(), "kizukimod's once-a-second penalty becomes its removal");
    }

    @Test
    void withoutHeartLossTheTenthActivationGrantsTheAdvancementAndDemonsAreNotCounted() {
        act("gamerule AlsatraEnableMarkHeartLoss false");
        // Nine activations stay below the total of ten at which the stub grants no_will_to_fight.
        for (int i = 1; i < 10; i++) act("mark");
        assertFalse(done("kizukimod:no_will_to_fight"));
        // The tenth brings the total to 10, so the advancement and its message arrive. Max health
        // stays at 20 because no heart is taken.
        assertShows(act("mark"), "chat: You have lost the will to fight.");
        assertEquals(10, data().m_128451_("kizuki_mark_activation_count"));
        assertEquals(20.0F, maxHealth());

        // As a demon the mark is not counted, so the total stays at 10.
        act("effect kimetsunoyaiba:demon", "mark");
        assertEquals(10, data().m_128451_("kizuki_mark_total_activations"));
    }
}
