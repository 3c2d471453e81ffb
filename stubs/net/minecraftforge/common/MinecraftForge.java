// Stand-in for Forge's MinecraftForge and its event bus.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.*;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {

    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {

        private final Set<Method> listeners = new LinkedHashSet<>();

        public void register(Class<?> type) {
            for (Method method : type.getMethods())
                if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(method);
        }

        public void post(Object event) {
            try {
                for (Method method : listeners)
                    if (method.getParameterTypes()[0].isInstance(event)) method.invoke(null, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
