// Stand-in for Minecraft's vertex format.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public enum Mode {
        TRIANGLE_STRIP
    }
}
