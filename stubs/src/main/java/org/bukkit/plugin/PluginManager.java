/* Stand-in for the server's API (not the real server): only what the plugin and the stand-in server call. */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class PluginManager {

    private final Map<Method, Listener> handlers = new LinkedHashMap<>();

    /** Registers each method marked @EventHandler, private and static ones too, for the event type it takes. */
    public void registerEvents(final Listener listener, final JavaPlugin plugin) {
        for (final Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                method.setAccessible(true);
                handlers.put(method, listener);
            }
        }
    }

    /** Hands the event to every handler registered for its type. */
    public void callEvent(final Object event) throws IllegalAccessException, InvocationTargetException {
        for (final Map.Entry<Method, Listener> handler : handlers.entrySet()) {
            if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
                handler.getKey().invoke(handler.getValue(), event);
            }
        }
    }
}
