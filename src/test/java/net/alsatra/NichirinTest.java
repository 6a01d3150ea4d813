/*
 * Exercises the Demon Sun Nichirin: picking a Sun Breathing form on the skill wheel, performing it
 * with its cooldown kept in the sword's own tag, the recoloured swing, and the red blade after
 * hitting a demon. The last test calls two kimetsunoyaiba procedures directly to check that the
 * stock Yoriichi sword and other items see no change.
 */
package net.alsatra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.alsatra.core.init.ModItems;
import net.mcreator.kimetsunoyaiba.procedures.ChangeBreathProcedure;
import net.mcreator.kimetsunoyaiba.procedures.SwingHiProcedure;
import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class NichirinTest extends GameWorld {
    private static final String SECOND_FORM = "Sun Breathing Second Form: Clear Blue Sky";

    private static LivingEntity zombie() {
        // Returns the first living entity other than the player, which in these tests is the one
        // zombie spawned. It throws if none was spawned.
        return (LivingEntity) Main.server.level.getEntities().stream().filter(e -> e instanceof LivingEntity && e != player()).findFirst().orElseThrow();
    }

    private static CompoundTag swordTag() {
        return player().m_21205_().m_41784_();
    }

    @Test
    void aPickedFormIsPerformedWithItsCooldownCarriedAndTheSwingIsBlue() {
        // Opening the skill wheel, pointing at 255 40 and releasing picks the second form, as
        // WheelsTest also finds. Only then is the zombie spawned to take the hit.
        act("give alsatra:demon_sun_nichirin", "press LEFT_ALT", "tick 1", "mouse 255 40", "release LEFT_ALT", "tick 1", "spawn minecraft:zombie SPAWNER");
        assertShows(act("use"), "particles: minecraft:flame", "action bar: " + SECOND_FORM);
        // The form takes 5 from the zombie's 20 health and sets cooltime to 40.
        assertEquals(20.0F - 5.0F, zombie().m_21223_());
        assertEquals(40.0, swordTag().m_128459_("cooltime"));

        // A second use at once, and another 39 ticks later, both print nothing. The cooltime has
        // counted from 40 down to 1, so one more tick lets the form run again and take the zombie
        // to 10.
        assertEquals("", act("use", "tick 39", "use"));
        assertEquals(1.0, swordTag().m_128459_("cooltime"), "ChangingBreathes counts the sword's own cooltime down");
        assertShows(act("tick 1", "use"), "action bar: " + SECOND_FORM);
        assertEquals(10.0F, zombie().m_21223_());

        // The swing shows soul fire flame in two blue colours, not the flame and orange of the
        // stock sword in the last test.
        assertShows(act("swing"), "particles: minecraft:soul_fire_flame 0.05 0.18 0.65 1 / 0.35 0.72 1.0 1");
    }

    @Test
    void noFormPerformsNothingAndLeavesNoCooldown() {
        act("give alsatra:demon_sun_nichirin", "spawn minecraft:zombie SPAWNER");
        // With no form picked, use prints nothing, deals no damage and starts no item cooldown.
        assertEquals("", act("use"));
        assertEquals(20.0F, zombie().m_21223_());
        assertFalse(player().m_36335_().isOnCooldown(ModItems.DEMON_SUN_NICHIRIN.get()));
    }

    @Test
    void attackHurtsAsASwordAndADemonHitTurnsTheBladeRed() {
        // A plain attack takes 9 health and leaves the blade unmarked. Only after the zombie gets
        // the kimetsunoyaiba demon effect does a hit set the red flag, as the
        // ActiveRedSwordProcedure stub does for demon targets.
        act("give alsatra:demon_sun_nichirin", "attack minecraft:zombie");
        assertEquals(20.0F - 9.0F, zombie().m_21223_());
        assertFalse(swordTag().m_128471_("red"));
        zombie().m_7292_(new MobEffectInstance(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("kimetsunoyaiba:demon")), 100, 0, false, true));
        act("attack minecraft:zombie");
        assertTrue(swordTag().m_128471_("red"));
    }

    @Test
    void theMixinsLeaveOtherItemsAsTheyAre() {
        act("give kimetsunoyaiba:nichirinsword_yoriichi");
        // Called directly for the stock sword, the swing procedure keeps its flame particle and
        // its orange colours.
        SwingHiProcedure.execute(player());
        assertEquals("minecraft:flame", data().m_128461_("color3"));
        assertShows(String.join("\n", player().seen), "particles: minecraft:flame 1.0 0.35 0.0 1 / 1.0 0.85 0.3 1");

        ItemStack mark = new ItemStack(ModItems.SUN_BREATHING_MARK.get());
        // A Sun Breathing Mark stack comes back from the breath-change procedure with no tag at
        // all, so nothing was written to it.
        ChangeBreathProcedure.execute(player(), mark);
        assertEquals(null, mark.getTag());
    }
}
