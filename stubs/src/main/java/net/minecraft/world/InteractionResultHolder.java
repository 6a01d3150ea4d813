// Stand-in for Minecraft's use result: whether the use went through, and the stack.
package net.minecraft.world;

public record InteractionResultHolder<T>(boolean consumed, T getObject) {
    public static <T> InteractionResultHolder<T> m_19090_(T object) {
        return new InteractionResultHolder<>(true, object);
    }

    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean clientSide) {
        return new InteractionResultHolder<>(true, object);
    }

    public static <T> InteractionResultHolder<T> m_19100_(T object) {
        return new InteractionResultHolder<>(false, object);
    }
}
