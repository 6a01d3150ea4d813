// Stand-in for Minecraft's use result: an outcome and the stack.
package net.minecraft.world;

public record InteractionResultHolder<T>(String result, T getObject) {
    public static <T> InteractionResultHolder<T> m_19090_(T object) {
        return new InteractionResultHolder<>("SUCCESS", object);
    }

    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean clientSide) {
        return new InteractionResultHolder<>(clientSide ? "SUCCESS" : "CONSUME", object);
    }

    public static <T> InteractionResultHolder<T> m_19100_(T object) {
        return new InteractionResultHolder<>("FAIL", object);
    }

    public static <T> InteractionResultHolder<T> pass(T object) {
        return new InteractionResultHolder<>("PASS", object);
    }
}
