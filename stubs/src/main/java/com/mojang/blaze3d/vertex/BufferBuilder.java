// Stand-in for Minecraft's buffer builder.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public class BufferBuilder implements VertexConsumer {
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
    }

    /**
     * Stores nothing; Minecraft transforms and writes the vertex.
     */
    public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
        return this;
    }

    public VertexConsumer m_85950_(float r, float g, float b, float a) {
        return this;
    }

    public void m_5752_() {
    }
}
