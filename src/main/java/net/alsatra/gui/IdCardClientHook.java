package net.alsatra.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;

/**
 * Client-only entry point that opens the ID card screen.
 */
public final class IdCardClientHook {
    private IdCardClientHook() {
    }

    public static void open(CompoundTag record) {
        Minecraft.m_91087_().m_91152_(new PlayerIdCardScreen(record));
    }
}
