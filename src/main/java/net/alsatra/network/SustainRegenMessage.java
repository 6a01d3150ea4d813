/*
 * Carries no data: the encoder and the decoding constructor touch no bytes, and handling a
 * received copy toggles regeneration sustain for the sending player on the game's work queue.
 */
package net.alsatra.network;

import java.util.function.Supplier;

import net.alsatra.feature.Regeneration;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SustainRegenMessage {
    public SustainRegenMessage() {
    }

    public SustainRegenMessage(FriendlyByteBuf buf) {
    }

    public static void buffer(SustainRegenMessage msg, FriendlyByteBuf buf) {
    }

    public static void handler(SustainRegenMessage msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // A copy received on the client has no sender, so nothing is toggled there.
            if (player == null) return;
            Regeneration.toggleSustain(player);
        });
        context.setPacketHandled(true);
    }
}
