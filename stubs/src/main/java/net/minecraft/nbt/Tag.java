// Stand-in for Minecraft's NBT tag: a value that can be copied, and serialized whole into a packet.
package net.minecraft.nbt;

import java.io.Serializable;

public interface Tag extends Serializable {
    byte getId();

    String m_7916_();

    Tag copy();
}
