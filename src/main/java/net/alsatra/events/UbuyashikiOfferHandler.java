/*
 * Answers a main-hand interaction with the entity registered as kimetsunoyaiba:ubuyashiki by
 * sending the server player a clickable oath that runs /alsatra joinCorps. Players who already
 * hold the corps advancement, or for whom Oni.is is true, get a refusal message instead. Repeat
 * offers are held back by a per-player cooldown stored in the player's persistent NBT.
 */
package net.alsatra.events;

import net.alsatra.feature.Oni;
import net.alsatra.util.Advancements;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "alsatra")
public class UbuyashikiOfferHandler {
    public static final ResourceLocation UBUYASHIKI_ID =
            new ResourceLocation("kimetsunoyaiba", "ubuyashiki");
    public static final ResourceLocation SLAYER_CORPS_ADVANCEMENT =
            new ResourceLocation("kimetsunoyaiba", "demon_slayer_corps");
    private static final String NBT_LAST_OFFER = "alsatra_ubuyashiki_offer_tick";
    private static final int OFFER_COOLDOWN_TICKS = 100;

    @SubscribeEvent
    public static void onPlayerInteract(PlayerInteractEvent.EntityInteract event) {
        // Forge fires EntityInteract once per hand, so skipping the off hand keeps one offer per
        // click.
        if (event.getHand() != InteractionHand.MAIN_HAND) {
            return;
        }
        if (event.getEntity().m_9236_().m_5776_() || !(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }
        if (!isUbuyashiki(event.getTarget())) {
            return;
        }
        // The slayer check comes before the demon check, so a player matching both sees only the
        // already_slayer message.
        if (isSlayer(player)) {
            player.m_213846_(Component.m_237115_("alsatra.message.ubuyashiki.already_slayer"));
            return;
        }
        if (Oni.is(player)) {
            player.m_213846_(Component.m_237115_("alsatra.message.ubuyashiki.is_demon"));
            return;
        }
        // Cooldown example: an offer stored at 1000 blocks further offers while now is 1000
        // through 1099 and lets one through at 1100; when the key is absent, the stored value is
        // ignored and the offer goes out.
        long now = player.m_9236_().m_46467_();
        long last = player.getPersistentData().m_128454_(NBT_LAST_OFFER);
        if (player.getPersistentData().m_128441_(NBT_LAST_OFFER) && now - last < OFFER_COOLDOWN_TICKS) {
            return;
        }
        // The timestamp is written only when an offer is actually sent, so refusals and suppressed
        // clicks do not restart the cooldown.
        player.getPersistentData().m_128356_(NBT_LAST_OFFER, now);
        player.m_213846_(Component.m_237115_("alsatra.message.ubuyashiki.offer"));
        player.m_213846_(Component.m_237115_("alsatra.message.ubuyashiki.offer_2"));
        player.m_213846_(oathButton());
    }

    /**
     * Wraps the translated accept text in literal brackets; only the inner text carries the style,
     * so only it responds to clicks and hovering and takes ChatFormatting.GOLD, with m_131162_
     * given true.
     */
    private static Component oathButton() {
        return Component.m_237113_("[")
                .m_7220_(Component.m_237115_("alsatra.message.ubuyashiki.accept_button")
                        .m_130938_(style -> style
                                .m_131142_(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/alsatra joinCorps"))
                                .m_131144_(new HoverEvent(HoverEvent.Action.f_130831_,
                                        Component.m_237115_("alsatra.message.ubuyashiki.hover")))
                                .m_131140_(ChatFormatting.GOLD)
                                .m_131162_(true)))
                .m_130946_("]");
    }

    public static boolean isUbuyashiki(Entity entity) {
        // The type is looked up again on each call, and a null lookup makes every entity fail the
        // check.
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(UBUYASHIKI_ID);
        return type != null && entity.m_6095_() == type;
    }

    public static boolean isSlayer(ServerPlayer player) {
        return Advancements.isDone(player, SLAYER_CORPS_ADVANCEMENT);
    }
}
