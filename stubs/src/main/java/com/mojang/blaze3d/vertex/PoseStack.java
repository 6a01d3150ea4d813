// Stand-in for Minecraft's pose stack of transform matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>(java.util.List.of(new Pose(new Matrix4f())));

    public void m_85836_() {
        poses.push(new Pose(new Matrix4f(m_85850_().m_252922_())));
    }

    public void m_85849_() {
        poses.pop();
    }

    public void m_252880_(float x, float y, float z) {
        m_85850_().m_252922_().translate(x, y, z);
    }

    public void m_85841_(float x, float y, float z) {
        m_85850_().m_252922_().scale(x, y, z);
    }

    public Pose m_85850_() {
        return poses.peek();
    }

    /**
     * Holds only the pose matrix; Minecraft's Pose also keeps a normal matrix.
     */
    public record Pose(Matrix4f m_252922_) {
    }
}
