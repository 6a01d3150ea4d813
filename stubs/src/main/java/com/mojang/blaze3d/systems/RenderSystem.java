// Stand-in for Minecraft's render state; nothing is drawn.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

public class RenderSystem {
    public static void enableBlend() {
    }

    public static void defaultBlendFunc() {
    }

    public static void setShader(Supplier<?> shader) {
    }

    public static void disableBlend() {
    }
}
