// Stand-in for Minecraft's string NBT tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record StringTag(String m_7916_) implements Tag {
    public static StringTag m_129297_(String value) {
        return new StringTag(value);
    }

    public byte getId() {
        return 8;
    }

    public void write(DataOutput out) throws IOException {
        out.writeUTF(m_7916_);
    }

    public Tag copy() {
        return this;
    }

    public String toString() {
        return '"' + m_7916_ + '"';
    }
}
