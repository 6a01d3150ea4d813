/*
 * Sends a CompoundTag record from server to client, where the main-thread handler passes it to
 * IdCardClientHook.open.
 */
package net.alsatra.network;

import java.util.function.Supplier;

import net.alsatra.gui.IdCardClientHook;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class S2C_OpenIdCardMessage {
    private final CompoundTag record;

    public S2C_OpenIdCardMessage(CompoundTag record) {
        this.record = record;
    }

    public S2C_OpenIdCardMessage(FriendlyByteBuf buf) {
        // Decodes with buf.m_130260_, which pairs with the m_130079_ write in buffer; the two must
        // stay matched so the record arrives as sent.
        this.record = buf.m_130260_();
    }

    public static void buffer(S2C_OpenIdCardMessage msg, FriendlyByteBuf buf) {
        buf.m_130079_(msg.record);
    }

    public static void handler(S2C_OpenIdCardMessage msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // DistExecutor runs the hook only on the client dist, so a dedicated server never loads
        // IdCardClientHook.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(
                Dist.CLIENT, () -> () -> IdCardClientHook.open(msg.record)));
        context.setPacketHandled(true);
    }
}
