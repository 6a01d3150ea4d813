// Stand-in for Minecraft's game renderer; there are no shaders.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static Object m_172811_() {
        return null;
    }
}
