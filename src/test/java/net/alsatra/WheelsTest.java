/*
 * Covers the two radial wheels and the ID card. Holding X opens the Abilities wheel, and releasing
 * or clicking over a slot runs that ability. Holding LEFT_ALT opens the Breathing Forms wheel,
 * whose pick lands as select in the held sword's tag. Mouse positions are the slots' screen
 * coordinates, and output lines starting with "| " are screen text.
 */
package net.alsatra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.alsatra.core.init.ModItems;
import net.minecraft.client.main.Main;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class WheelsTest extends GameWorld {
    private static final String FIFTH_FORM = "Sun Breathing Fifth Form: Setting Sun Transformation";

    private static double select() {
        // Reads select from the held stack's tag as a double. The index is zero-based, so 4.0 is
        // the fifth form.
        return player().m_21205_().m_41784_().m_128459_("select");
    }

    @Test
    void generalWheelPicksTheHoveredAbilityOnReleaseOrClick() {
        // The wheel opens on the tick after X goes down.
        assertShows(act("press X", "tick 1"), "screen: Abilities", "| Hover a slot, release to pick");
        // Hovering at 130 170 shows the ID Card slot's name and description.
        assertShows(act("mouse 130 170", "look"), "| ID Card", "| Show your Corps record");
        // Releasing X over that slot opens the card screen with the player's name.
        assertShows(act("release X", "tick 1"), "screen: Corps ID Card", "| Steve");

        act("press ESCAPE", "release ESCAPE");
        // A click at 213 30 runs that slot at once, and it answers as the G key does in
        // RegenerationTest at the starting total. Releasing X afterwards picks nothing more, and
        // no screen stays open.
        assertShows(act("press X", "tick 1", "mouse 213 30", "click"), "action bar: Your regeneration is not strong enough");
        assertEquals("", act("release X", "tick 1"));
        assertNull(Main.client.f_91080_);
    }

    @Test
    void escapeAndReleasingOutsideTheRingPickNothing() {
        // ESCAPE closes the wheel without a pick. The replaceAll strips the screen listing (text
        // from two spaces and a | or s to the end of the line), so whatever else printed must be
        // empty.
        assertEquals("", act("press X", "tick 1", "mouse 130 170", "press ESCAPE").replaceAll("  [|s].*\n", ""));
        assertNull(Main.client.f_91080_);
        assertEquals("", act("release ESCAPE", "release X", "tick 1"));

        // The point 5 5 lies outside the ring, so releasing picks nothing and opens no screen.
        act("press X", "tick 1", "mouse 5 5");
        assertEquals("", act("release X", "tick 1"));
        assertNull(Main.client.f_91080_);
    }

    @Test
    void sunMarkAbilityNeedsTheMarkInTheInventory() {
        // The slot at 310 170 needs a Sun Breathing Mark anywhere in the inventory, not only in
        // hand: one placed in slot 5 of f_35974_ is enough. The second press has no mouse step, so
        // the pointer stays on that slot.
        assertShows(act("press X", "tick 1", "mouse 310 170", "release X", "tick 1"), "action bar: You need a Sun Breathing Mark");
        player().m_150109_().f_35974_.set(5, new ItemStack(ModItems.SUN_BREATHING_MARK.get()));
        assertShows(act("press X", "tick 1", "release X", "tick 1"), "action bar: The Sun Mark burns");
        player().m_150109_().f_35974_.set(5, ItemStack.EMPTY);
        assertShows(act("effect alsatra:sun_mark off", "press X", "tick 1", "release X", "tick 1"), "action bar: You need a Sun Breathing Mark");
    }

    @Test
    void skillWheelListsTheSunFormsAndPicksOneForEitherSword() {
        String wheel = act("give kimetsunoyaiba:nichirinsword_yoriichi", "press LEFT_ALT", "tick 1");
        // The Yoriichi sword's wheel lists slots 1 to 13 and no 14th, matching the 13 names that
        // ChangeBreathProcedure holds.
        assertShows(wheel, "screen: Breathing Forms", "| 1\n", "| 13\n");
        assertFalse(wheel.contains("| 14\n"));
        // The slot at 297 152 is the fifth form, and releasing over it stores select 4.0.
        assertShows(act("mouse 297 152", "look"), FIFTH_FORM);
        act("release LEFT_ALT", "tick 1");
        assertEquals(4.0, select());

        // Sneaking does not shift the pick: 255 40 gives 1.0, the second form, just as it does
        // unsneaked in NichirinTest.
        act("sneak true", "press LEFT_ALT", "tick 1", "mouse 255 40", "release LEFT_ALT", "tick 1");
        assertEquals(1.0, select());

        // The Demon Sun Nichirin gets the same thirteen slots, and its pick is also announced on
        // the action bar.
        assertShows(act("sneak false", "give alsatra:demon_sun_nichirin", "press LEFT_ALT", "tick 1"), "| 13\n");
        assertShows(act("mouse 297 152", "release LEFT_ALT", "tick 1"), "action bar: " + FIFTH_FORM);
        assertEquals(4.0, select());
    }

    @Test
    void skillWheelIsEmptyForAnEmptyHandOrAnotherItem() {
        // Neither an empty hand nor a non-sword item such as the mark has forms.
        assertShows(act("press LEFT_ALT", "tick 1"), "| This blade has no forms");
        act("release LEFT_ALT", "tick 1", "give alsatra:sun_breathing_mark");
        assertShows(act("press LEFT_ALT", "tick 1"), "| This blade has no forms");
    }

    @Test
    void idCardShowsThePlayersRecord() {
        String card = act("give alsatra:player_id_card", "use");
        // A fresh human player's card shows level 1 for both regeneration and the Sun Mark, no
        // kills and no feats, and has no hearts-lost line.
        assertShows(card, "screen: Corps ID Card", "| Steve\n  | Human\n  | Regeneration\n  | Level 1\n  | Sun Mark\n  | Level 1\n  | Demons slain\n  | 0\n  | Feats\n  | None yet");
        assertFalse(card.contains("Hearts lost"));
    }

    @Test
    void idCardAffiliationKillTierFeatsCurseAndMastery() {
        // The corps advancement, the 10-kill advancement and transparent_world fill in the
        // affiliation, the kill tier and the feats.
        act("give alsatra:player_id_card", "advancement kimetsunoyaiba:demon_slayer_corps", "advancement kimetsunoyaiba:demon_kill_count_10",
                "advancement kimetsunoyaiba:transparent_world");
        assertShows(act("use"), "| Demon Slayer", "| 10+", "| - Saw the Transparent World");

        // Three lost hearts show as 3 / 20 and a 200_000 healing total shows Mastered. The demon
        // effect changes the affiliation, and the 50-kill advancement raises the tier to 50+.
        data().m_128405_("kizuki_mark_lost_hearts", 3);
        persisted().m_128405_("alsatra_regen_healed", 200_000);
        assertShows(act("advancement kimetsunoyaiba:demon_kill_count_50", "effect kimetsunoyaiba:demon", "use"),
                "| Demon\n", "| 50+", "| Hearts lost to the Mark\n  | 3 / 20", "| Mastered");
    }
}
