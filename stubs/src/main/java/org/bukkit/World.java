/* Stand-in for the server's API (not the real server): only what the plugin and the stand-in server call. */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public final class World {

    private final String name;
    private final List<Entity> entities = new ArrayList<>();

    public World(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** A copy: every entity in this world, players included. */
    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    public void addEntity(final Entity entity) {
        entities.add(entity);
    }

    public void removeEntity(final Entity entity) {
        entities.remove(entity);
    }

    public void setTime(final long time) {
        System.out.println("[" + name + "] time " + time);
    }

    public void setStorm(final boolean storm) {
        System.out.println("[" + name + "] storm " + storm);
    }

    public void setThundering(final boolean thundering) {
        System.out.println("[" + name + "] thundering " + thundering);
    }
}
