// Stand-in for Minecraft's input constants.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

public class InputConstants {
    public static final Set<Integer> DOWN = new HashSet<>();
    public static final Key f_84822_ = new Key(Type.KEYSYM, -1);

    /**
     * Ignores the window here; Minecraft asks GLFW for the key's state.
     */
    public static boolean m_84830_(long window, int key) {
        return DOWN.contains(key);
    }

    public enum Type {
        KEYSYM, SCANCODE, MOUSE
    }

    public record Key(Type m_84868_, int m_84873_) {
    }
}
