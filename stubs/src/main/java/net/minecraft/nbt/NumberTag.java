// Stand-in for Minecraft's numeric NBT tags (byte, int, long, float, double).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

record NumberTag(byte getId, Number value) implements Tag {
    static NumberTag read(byte id, DataInput in) throws IOException {
        return new NumberTag(id, switch (id) {
            case 1 -> in.readByte();
            case 3 -> in.readInt();
            case 4 -> in.readLong();
            case 5 -> in.readFloat();
            default -> in.readDouble();
        });
    }

    public void write(DataOutput out) throws IOException {
        switch (getId) {
            case 1 -> out.writeByte(value.byteValue());
            case 3 -> out.writeInt(value.intValue());
            case 4 -> out.writeLong(value.longValue());
            case 5 -> out.writeFloat(value.floatValue());
            default -> out.writeDouble(value.doubleValue());
        }
    }

    public String m_7916_() {
        return value.toString();
    }

    public String toString() {
        return m_7916_();
    }

    public Tag copy() {
        return this;
    }
}
