// Stand-in for Minecraft's window handle.
package com.mojang.blaze3d.platform;

public class Window {
    /**
     * Fixed at 1; Minecraft returns the GLFW handle.
     */
    public long m_85439_() {
        return 1L;
    }
}
