/*
 * Carries one boolean from client to server saying whether the regeneration key is held, and
 * applies it to the sending player.
 */
package net.alsatra.network;

import java.util.function.Supplier;

import net.alsatra.feature.Regeneration;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class RegenKeyMessage {
    private final boolean holding;

    public RegenKeyMessage(boolean holding) {
        this.holding = holding;
    }

    public RegenKeyMessage(FriendlyByteBuf buf) {
        this.holding = buf.readBoolean();
    }

    public static void buffer(RegenKeyMessage msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.holding);
    }

    public static void handler(RegenKeyMessage msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // The work is deferred to the server main thread, where Regeneration.setHolding is called;
        // a null sender ends the task with no effect, but the packet is still marked handled.
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) return;
            Regeneration.setHolding(player, msg.holding);
        });
        context.setPacketHandled(true);
    }
}
