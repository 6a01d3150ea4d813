// Stand-in for Minecraft's game rules.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;

public class GameRules {
    private static final Map<Key<?>, Type<?>> TYPES = new LinkedHashMap<>();
    private final Map<Key<?>, BooleanValue> values = new LinkedHashMap<>();

    public GameRules() {
        TYPES.forEach((key, type) -> values.put(key, new BooleanValue(type.defaultValue)));
    }

    /**
     * A second rule with the same name replaces the first here, while Minecraft throws
     * IllegalStateException on a duplicate registration.
     */
    public static <T> Key<T> m_46189_(String name, Category category, Type<T> type) {
        Key<T> key = new Key<>(name);
        TYPES.put(key, type);
        return key;
    }

    public boolean m_46207_(Key<BooleanValue> key) {
        return values.get(key).value;
    }

    public BooleanValue getRule(String name) {
        return values.get(new Key<>(name));
    }

    public record Key<T>(String getId) {
    }

    public static final class Type<T> {
        private final boolean defaultValue;

        private Type(boolean defaultValue) {
            this.defaultValue = defaultValue;
        }
    }

    public static class BooleanValue {
        private boolean value;

        private BooleanValue(boolean value) {
            this.value = value;
        }

        public static Type<BooleanValue> m_46250_(boolean defaultValue) {
            return new Type<>(defaultValue);
        }

        public void set(boolean value) {
            this.value = value;
        }

        public String toString() {
            return String.valueOf(value);
        }
    }

    public enum Category {
        PLAYER, SPAWNING
    }
}
