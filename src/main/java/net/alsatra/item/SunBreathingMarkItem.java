/*
 * Turns a Sun Mark status effect on and off for a player, with toggle doing the work on the
 * server. Toggle checks three things in order: a demon is refused, an active mark is switched off,
 * and a player with no food is refused. Otherwise it sets a persistent NBT flag, applies a short
 * effect whose amplifier comes from MarkProgress, plays a sound and shows a message.
 */
package net.alsatra.item;

import java.util.List;

import net.alsatra.core.init.ModMobEffects;
import net.alsatra.feature.Oni;
import net.alsatra.procedures.SunMarkOnEffectActiveTickProcedure;
import net.alsatra.progress.MarkProgress;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/** Toggles the Sun Mark effect on a non-demon player. */
public class SunBreathingMarkItem extends Item {

    public SunBreathingMarkItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41486_());
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // On the client side, toggle is never called; only the server changes state.
        if (level.m_5776_())
            return InteractionResultHolder.m_19092_(stack, true);
        return toggle(player) ? InteractionResultHolder.m_19090_(stack) : InteractionResultHolder.m_19100_(stack);
    }

    /** Flips the player's Sun Mark state; returns true if the toggle happened. */
    public static boolean toggle(Player player) {
        // The demon check comes first, so a demon cannot even turn off a mark already active.
        if (Oni.is(player)) {
            player.m_5661_(Component.m_237115_("alsatra.message.sun_mark_rejects_demons"), true);
            return false;
        }
        // Turning the mark off needs no food check, so a starving player can still end it.
        if (player.m_21023_(ModMobEffects.SUN_MARK.get())) {
            SunMarkOnEffectActiveTickProcedure.extinguish(player);
            player.m_5661_(Component.m_237115_("alsatra.message.sun_mark_off"), true);
            return true;
        }
        // Turning the mark on fails when the value read here is 0 or below.
        if (player.m_36324_().m_38702_() <= 0) {
            player.m_5661_(Component.m_237115_("alsatra.message.sun_mark_exhausted"), true);
            return false;
        }
        // The flag is written before the effect is added, so the tick procedure that reads
        // NBT_MARK_ON already sees it set.
        player.getPersistentData().m_128379_(SunMarkOnEffectActiveTickProcedure.NBT_MARK_ON, true);
        // The effect lasts only 40 ticks (2 seconds). Its amplifier is the player's MarkProgress
        // level.
        player.m_7292_(new MobEffectInstance(ModMobEffects.SUN_MARK.get(), 40, MarkProgress.getLevel(player), true, true));
        // With a null player argument, the sound is played at the player's block position for
        // everyone nearby, at volume 0.7 and pitch 1.4.
        player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11874_, SoundSource.PLAYERS, 0.7F, 1.4F);
        player.m_5661_(Component.m_237115_("alsatra.message.sun_mark_on"), true);
        return true;
    }

    /**
     * Shows only this gray translated description line.
     */
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        list.add(Component.m_237115_("item.alsatra.sun_breathing_mark.desc")
                .m_130940_(ChatFormatting.GRAY));
    }
}
