// Stand-in for Minecraft's string NBT tag.
package net.minecraft.nbt;

public record StringTag(String m_7916_) implements Tag {
    public static StringTag m_129297_(String value) {
        return new StringTag(value);
    }

    public byte getId() {
        return 8;
    }

    public Tag copy() {
        return this;
    }

    /**
     * Quotes without escaping; Minecraft escapes quotes and backslashes inside.
     */
    public String toString() {
        return '"' + m_7916_ + '"';
    }
}
