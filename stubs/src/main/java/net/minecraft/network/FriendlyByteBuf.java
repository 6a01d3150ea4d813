// Stand-in for Minecraft's packet buffer: bytes written by an encoder and read back by a decoder.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private ByteArrayInputStream in;

    /**
     * Reads use a snapshot of the bytes written before the first read, so later writes stay
     * unread, unlike Netty's shared buffer.
     */
    private ByteArrayInputStream in() {
        if (in == null) in = new ByteArrayInputStream(bytes.toByteArray());
        return in;
    }

    public void writeBoolean(boolean value) {
        bytes.write(value ? 1 : 0);
    }

    public boolean readBoolean() {
        return m_130242_() != 0;
    }

    public void m_130130_(int value) {
        while ((value & ~0x7F) != 0) {
            bytes.write(value & 0x7F | 0x80);
            value >>>= 7;
        }
        bytes.write(value);
    }

    public int m_130242_() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            int b = in().read();
            if (b < 0) throw new IllegalStateException("buffer underflow");
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    /**
     * Uses Java serialization, not Minecraft's binary NBT form.
     */
    public void m_130079_(CompoundTag tag) {
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(tag);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public CompoundTag m_130260_() {
        try {
            return (CompoundTag) new ObjectInputStream(in()).readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
