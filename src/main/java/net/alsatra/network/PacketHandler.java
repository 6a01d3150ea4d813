/*
 * Builds one Forge channel for the mod, registers four message types on it and wraps the two send
 * paths. Three messages go from client to server and one from server to client, and each has an
 * encoder, a decoding constructor and a handler run on the main thread. register() has to run
 * before any send. Ids come from a shared counter in call order, so both sides must register the
 * same messages in the same order.
 */
package net.alsatra.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketHandler {
    /**
     * Both accept predicates compare against this exact string, so a peer reporting any other
     * version, such as "1.0", is refused.
     */
    private static final String PROTOCOL_VERSION = "2.0";
    public static final SimpleChannel INSTANCE = NetworkRegistry.ChannelBuilder
            .named(new ResourceLocation("alsatra", "main"))
            .networkProtocolVersion(() -> PROTOCOL_VERSION)
            .clientAcceptedVersions(v -> PROTOCOL_VERSION.equals(v))
            .serverAcceptedVersions(v -> PROTOCOL_VERSION.equals(v))
            .simpleChannel();

    private static int packetId = 0;

    /**
     * Hands out 0, 1, 2 and 3 to the registrations below; any extra call elsewhere would shift
     * later ids and break matching with the other side.
     */
    public static int id() {
        return packetId++;
    }

    public static void register() {
        INSTANCE.messageBuilder(RegenKeyMessage.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(RegenKeyMessage::new)
                .encoder(RegenKeyMessage::buffer)
                .consumerMainThread(RegenKeyMessage::handler)
                .add();
        INSTANCE.messageBuilder(SustainRegenMessage.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(SustainRegenMessage::new)
                .encoder(SustainRegenMessage::buffer)
                .consumerMainThread(SustainRegenMessage::handler)
                .add();
        INSTANCE.messageBuilder(WheelPickMessage.class, id(), NetworkDirection.PLAY_TO_SERVER)
                .decoder(WheelPickMessage::new)
                .encoder(WheelPickMessage::buffer)
                .consumerMainThread(WheelPickMessage::handler)
                .add();
        INSTANCE.messageBuilder(S2C_OpenIdCardMessage.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(S2C_OpenIdCardMessage::new)
                .encoder(S2C_OpenIdCardMessage::buffer)
                .consumerMainThread(S2C_OpenIdCardMessage::handler)
                .add();
    }

    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
