/* Stand-in for the server's API (not the real server): only what the plugin and the stand-in server call. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {

    private static int lastId;

    private final int id = ++lastId;
    protected Location location;

    public Entity(final Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public void remove() {
        getWorld().removeEntity(this);
        System.out.println("[" + getWorld().getName() + "] " + this + " removed");
    }

    @Override
    public String toString() {
        return "entity #" + id;
    }
}
