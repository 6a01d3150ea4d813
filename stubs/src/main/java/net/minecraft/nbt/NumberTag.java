// Stand-in for Minecraft's numeric NBT tags (byte, int, long, float, double).
package net.minecraft.nbt;

record NumberTag(byte getId, Number value) implements Tag {
    public String m_7916_() {
        return value.toString();
    }

    public Tag copy() {
        return this;
    }

    public String toString() {
        return m_7916_();
    }
}
