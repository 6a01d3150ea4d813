// Stand-in for Forge's channel builder.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static class ChannelBuilder {
        private Supplier<String> version;
        private Predicate<String> client;
        private Predicate<String> server;

        public static ChannelBuilder named(ResourceLocation name) {
            return new ChannelBuilder();
        }

        public ChannelBuilder networkProtocolVersion(Supplier<String> version) {
            this.version = version;
            return this;
        }

        public ChannelBuilder clientAcceptedVersions(Predicate<String> client) {
            this.client = client;
            return this;
        }

        public ChannelBuilder serverAcceptedVersions(Predicate<String> server) {
            this.server = server;
            return this;
        }

        public SimpleChannel simpleChannel() {
            if (!client.test(version.get()) || !server.test(version.get())) throw new IllegalStateException("protocol mismatch");
            return new SimpleChannel();
        }
    }
}
