/*
 * Sends a wheel selection from client to server as two ints, kind and index, and applies it to the
 * sending player. The byte-buffer constructor and buffer() are the matching decode and encode
 * pair. handler() runs the selection on the work queue, sending form picks to pickForm and ability
 * picks to useAbility. Kind or index values outside the constants are dropped without effect.
 */
package net.alsatra.network;

import java.util.function.Supplier;

import net.alsatra.core.init.ModItems;
import net.alsatra.core.init.ModMobEffects;
import net.alsatra.feature.Regeneration;
import net.alsatra.item.SunBreathingMarkItem;
import net.alsatra.util.PlayerRecord;
import net.mcreator.kimetsunoyaiba.procedures.ChangeBreathProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class WheelPickMessage {
    public static final int KIND_FORM = 0;
    public static final int KIND_ABILITY = 1;

    public static final int ABILITY_TOGGLE_REGEN = 0;
    public static final int ABILITY_SUN_MARK = 1;
    public static final int ABILITY_ID_CARD = 2;

    private final int kind;
    private final int index;

    public WheelPickMessage(int kind, int index) {
        this.kind = kind;
        this.index = index;
    }

    /**
     * Reads kind and then index, the same order buffer writes them, so changing the order on only
     * one side would swap the two fields.
     */
    public WheelPickMessage(FriendlyByteBuf buf) {
        this.kind = buf.m_130242_();
        this.index = buf.m_130242_();
    }

    public static void buffer(WheelPickMessage msg, FriendlyByteBuf buf) {
        buf.m_130130_(msg.kind);
        buf.m_130130_(msg.index);
    }

    public static void handler(WheelPickMessage msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // The selection is queued rather than run on the network thread; a null sender means no
        // player sent it, so nothing happens.
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) return;
            if (msg.kind == KIND_FORM) {
                pickForm(player, msg.index);
            } else if (msg.kind == KIND_ABILITY) {
                useAbility(player, msg.index);
            }
        });
        context.setPacketHandled(true);
    }

    /**
     * Stores the picked slot, shifted by one, on the held stack and sets change_flag before
     * ChangeBreathProcedure runs. With select 3, dir gives 4 when m_6144_ holds and 2 otherwise.
     * An empty stack does nothing.
     */
    private static void pickForm(ServerPlayer player, int select) {
        ItemStack katana = player.m_21205_();
        if (!katana.m_41619_()) {
            int dir = player.m_6144_() ? 1 : -1;
            katana.m_41784_().m_128379_("change_flag", true);
            katana.m_41784_().m_128347_("select", select + dir);
            ChangeBreathProcedure.execute(player, katana);
        }
    }

    private static void useAbility(ServerPlayer player, int index) {
        switch (index) {
            case ABILITY_TOGGLE_REGEN -> Regeneration.toggleSustain(player);
            case ABILITY_SUN_MARK -> useSunMark(player);
            case ABILITY_ID_CARD -> PacketHandler.sendToPlayer(
                    new S2C_OpenIdCardMessage(PlayerRecord.build(player)), player);
        }
    }

    /**
     * Sends a message and refuses only when the player has neither an active SUN_MARK effect nor a
     * mark item, so either one is enough.
     */
    private static void useSunMark(ServerPlayer player) {
        if (!player.m_21023_(ModMobEffects.SUN_MARK.get())
                && !hasMark(player)) {
            player.m_5661_(Component.m_237115_("alsatra.message.sun_mark_missing"), true);
            return;
        }
        SunBreathingMarkItem.toggle(player);
    }

    /**
     * Scans only the f_35974_ list, so a mark held in another inventory list does not count.
     */
    private static boolean hasMark(ServerPlayer player) {
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (stack.m_41720_() == ModItems.SUN_BREATHING_MARK.get()) return true;
        }
        return false;
    }
}
