/*
 * Shared base for the game tests. It boots the mod loader once per class, starts a world with a
 * player named Steve before each test, and runs script lines through Main, whose printed text the
 * tests search. It also exposes the player's persistent data and PersistentCounter's tag for
 * reading and seeding state.
 */
package net.alsatra;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.alsatra.progress.PersistentCounter;
import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.loading.FMLLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

abstract class GameWorld {
    @BeforeAll
    static void boot() throws Exception {
        FMLLoader.boot();
    }

    @BeforeEach
    void newWorld() {
        Main.newWorld("Steve");
    }

    static String act(String... lines) {
        StringBuilder out = new StringBuilder();
        // Runs each line in order and joins their outputs without separators, so an empty result
        // means no line printed anything.
        for (String line : lines) out.append(Main.act(line));
        return out.toString();
    }

    static void assertShows(String out, String... expected) {
        // Checks substrings only, in no fixed order; a failure quotes the whole output.
        for (String text : expected) assertTrue(out.contains(text), () -> "no \"" + text + "\" in:\n" + out);
    }

    static ServerPlayer player() {
        return Main.server.player;
    }

    static CompoundTag data() {
        return player().getPersistentData();
    }

    static CompoundTag persisted() {
        return PersistentCounter.data(player());
    }
}
