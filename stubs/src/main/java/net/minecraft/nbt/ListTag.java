// Stand-in for Minecraft's list NBT tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public byte getId() {
        return 9;
    }

    public byte elementType() {
        return isEmpty() ? 0 : get(0).getId();
    }

    public String m_7916_() {
        return toString();
    }

    public void write(DataOutput out) throws IOException {
        out.writeByte(elementType());
        out.writeInt(size());
        for (Tag tag : this) tag.write(out);
    }

    static ListTag read(DataInput in) throws IOException {
        ListTag list = new ListTag();
        byte type = in.readByte();
        for (int i = in.readInt(); i > 0; i--) list.add(Tag.read(type, in));
        return list;
    }

    public ListTag copy() {
        ListTag copy = new ListTag();
        forEach(tag -> copy.add(tag.copy()));
        return copy;
    }
}
