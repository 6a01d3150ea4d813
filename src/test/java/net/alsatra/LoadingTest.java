/*
 * After boot, checks that the three alsatra items and the sun_mark effect are in the Forge
 * registries. It also checks that the creative listing shows the AlsaTra tab with those items in
 * that order.
 */
package net.alsatra;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadingTest extends GameWorld {
    @Test
    void bootRegistersTheItemsTheEffectAndTheTab() {
        for (String item : new String[] {"sun_breathing_mark", "player_id_card", "demon_sun_nichirin"}) {
            assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("alsatra", item)), item);
        }
        assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("alsatra", "sun_mark")));
        assertShows(act("creative"), "  AlsaTra\n    Sun Breathing Mark\n    Player ID Card\n    Demon Sun Nichirin\n");
    }
}
