// Stand-in for Forge's MinecraftForge and its event bus.
package net.minecraftforge.common;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {

    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {

        private final Set<Method> listeners = new LinkedHashSet<>();

        public void register(Class<?> type) {
            for (Method method : type.getMethods())
                if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(method);
        }

        /**
         * Listeners run in registration order and post returns nothing, unlike Forge, which orders
         * them by priority and returns whether the event was canceled.
         */
        public void post(Object event) {
            try {
                for (Method method : listeners)
                    if (hears(method, event)) method.invoke(null, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        // a listener hears the events its parameter takes; one declared with a type argument, only of that type
        private static boolean hears(Method method, Object event) {
            return method.getParameterTypes()[0].isInstance(event)
                    && (!(method.getGenericParameterTypes()[0] instanceof ParameterizedType type)
                    || type.getActualTypeArguments()[0] == ((AttachCapabilitiesEvent<?>) event).getGenericType());
        }
    }
}
