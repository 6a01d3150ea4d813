// Stand-in for Minecraft's key mapping.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    private static final List<KeyMapping> ALL = new ArrayList<>();
    private final InputConstants.Key key;
    private int clickCount;

    /**
     * Name and category are dropped; Minecraft keeps each mapping under its name and category.
     */
    public KeyMapping(String name, InputConstants.Type type, int code, String category) {
        this.key = new InputConstants.Key(type, code);
        ALL.add(this);
    }

    public static void click(InputConstants.Key key) {
        ALL.stream().filter(mapping -> mapping.key.equals(key)).forEach(mapping -> mapping.clickCount++);
    }

    public static void releaseAll() {
        ALL.forEach(mapping -> mapping.clickCount = 0);
    }

    public InputConstants.Key getKey() {
        return key;
    }

    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
