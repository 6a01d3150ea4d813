// Stand-in for Minecraft's item cooldowns: ticks left per item.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> left = new HashMap<>();

    public void m_41524_(Item item, int ticks) {
        left.put(item, ticks);
    }

    public boolean isOnCooldown(Item item) {
        return left.containsKey(item);
    }

    public void tick() {
        left.replaceAll((item, ticks) -> ticks - 1);
        left.values().removeIf(ticks -> ticks <= 0);
    }
}
