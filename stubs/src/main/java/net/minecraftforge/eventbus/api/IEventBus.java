// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public interface IEventBus {
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> listener);

    void post(Event event);

    static IEventBus create() {
        return new IEventBus() {
            private final List<Class<?>> types = new ArrayList<>();
            private final List<Consumer<Event>> listeners = new ArrayList<>();

            public void register(Object target) {
                boolean statics = target instanceof Class<?>;
                for (Method method : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
                        method.setAccessible(true);
                        add(method.getParameterTypes()[0], event -> {
                            try {
                                method.invoke(statics ? null : target, event);
                            } catch (ReflectiveOperationException e) {
                                throw new IllegalStateException(method.toString(), e.getCause());
                            }
                        });
                    }
                }
            }

            @SuppressWarnings("unchecked")
            public <T extends Event> void addListener(Consumer<T> listener) {
                Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
                if (type == TypeResolver.Unknown.class) throw new IllegalArgumentException("no event type for " + listener);
                add(type, (Consumer<Event>) listener);
            }

            private void add(Class<?> type, Consumer<Event> listener) {
                types.add(type);
                listeners.add(listener);
            }

            // Listeners run in registration order with no priorities or cancellation, and nothing
            // is returned, unlike Forge's post, which returns whether the event was canceled.
            public void post(Event event) {
                for (int i = 0; i < listeners.size(); i++) {
                    if (types.get(i).isInstance(event)) listeners.get(i).accept(event);
                }
            }
        };
    }
}
