/* Stand-in for the server's API (not the real server): only what the plugin and the stand-in server call. */
package org.bukkit;

public final class Location {

    private final World world;
    private final double x;
    private final double y;
    private final double z;
    private final float yaw;
    private final float pitch;

    public Location(final World world, final double x, final double y, final double z, final float yaw, final float pitch) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public World getWorld() {
        return world;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    /**
     * Gives the world name and x, y, z only. The server's Location.toString also lists pitch and
     * yaw in a keyed form.
     */
    @Override
    public String toString() {
        return (world == null ? null : world.getName()) + " " + x + " " + y + " " + z;
    }
}
