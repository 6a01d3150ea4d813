// Stand-in for Minecraft's window: a handle and the GUI size (854 x 480 at GUI scale 2).
package com.mojang.blaze3d.platform;

public class Window {
    public long m_85439_() {
        return 1L;
    }

    public int getGuiScaledWidth() {
        return 427;
    }

    public int getGuiScaledHeight() {
        return 240;
    }
}
