// Stand-in for Forge's network context: the sender, and work that runs at once on the one thread.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        public void enqueueWork(Runnable work) {
            work.run();
        }

        public ServerPlayer getSender() {
            return sender;
        }

        /**
         * Does nothing; Forge stores the flag.
         */
        public void setPacketHandled(boolean handled) {
        }
    }
}
