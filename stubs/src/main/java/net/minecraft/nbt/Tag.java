// Stand-in for Minecraft's NBT tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
    byte getId();

    String m_7916_();

    void write(DataOutput out) throws IOException;

    Tag copy();

    static Tag read(byte id, DataInput in) throws IOException {
        return switch (id) {
            case 8 -> StringTag.m_129297_(in.readUTF());
            case 9 -> ListTag.read(in);
            case 10 -> CompoundTag.read(in);
            default -> NumberTag.read(id, in);
        };
    }
}
