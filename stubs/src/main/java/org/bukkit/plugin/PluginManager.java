/* Stand-in for the server's API (not the real server): only what the plugin and the stand-in server call. */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class PluginManager {

    private final List<Object[]> handlers = new ArrayList<>();

    /** Registers each method marked @EventHandler, private and static ones too, for the event type it takes. */
    public void registerEvents(final Listener listener, final JavaPlugin plugin) {
        for (final Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                method.setAccessible(true);
                handlers.add(new Object[] {listener, method});
            }
        }
    }

    /** Hands the event to every handler registered for its type. */
    public void callEvent(final Object event) throws IllegalAccessException, InvocationTargetException {
        for (final Object[] handler : handlers) {
            final Method method = (Method) handler[1];
            if (method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(handler[0], event);
            }
        }
    }
}
