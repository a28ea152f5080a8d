/* Stand-in for the server's API (not the real server): only what the plugin and the stand-in server call. */
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A player is online while it stands in its world. */
public final class Player extends Entity implements CommandSender {

    private final String name;
    private final PlayerInventory inventory;
    private final Inventory enderChest;
    private final Set<String> permissions = new HashSet<>();
    private boolean op;
    private boolean allowFlight;

    public Player(final String name, final Location location) {
        super(location);
        this.name = name;
        this.inventory = new PlayerInventory(name + "'s inventory");
        this.enderChest = new Inventory(name + "'s ender chest", 27);
    }

    @Override
    public void sendMessage(final String message) {
        System.out.println("[to " + name + "] " + message);
    }

    /** Permissions that plugin.yml does not declare: true for an operator, or one given to this player. */
    public boolean hasPermission(final String permission) {
        return op || permissions.contains(permission.toLowerCase(Locale.ROOT));
    }

    /** Stands in for a permissions plugin. */
    public void addPermission(final String permission) {
        permissions.add(permission.toLowerCase(Locale.ROOT));
    }

    public void setOp(final boolean op) {
        this.op = op;
    }

    @Override
    public String getName() {
        return name;
    }

    /** The offline-mode UUID of the name. */
    public UUID getUniqueId() {
        // Always derived from the name in this stub. The server gives online-mode players their
        // account UUID instead.
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public boolean teleport(final Location location) {
        this.location = location;
        System.out.println("[" + name + "] teleported to " + location);
        return true;
    }

    public boolean teleport(final Entity entity) {
        return teleport(entity.getLocation());
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public Inventory getEnderChest() {
        return enderChest;
    }

    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    public void openInventory(final Inventory inventory) {
        System.out.println("[" + name + "] opens " + inventory);
    }

    public void openWorkbench(final Location location, final boolean force) {
        System.out.println("[" + name + "] opens a workbench");
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(final boolean flight) {
        this.allowFlight = flight;
        System.out.println("[" + name + "] allow flight " + flight);
    }

    public void setGameMode(final GameMode mode) {
        System.out.println("[" + name + "] game mode " + mode);
    }

    /**
     * Prints any value in this stub. The server's setHealth throws IllegalArgumentException
     * outside 0 to the maximum health.
     */
    public void setHealth(final double health) {
        System.out.println("[" + name + "] health " + health);
    }

    /**
     * Fixed at 20 in this stub. On the server the maximum health can be changed.
     */
    public double getMaxHealth() {
        return 20;
    }

    public void setFoodLevel(final int level) {
        System.out.println("[" + name + "] food " + level);
    }

    public void setSaturation(final float saturation) {
        System.out.println("[" + name + "] saturation " + saturation);
    }

    /**
     * Does nothing in this stub, whereas the server plays the sound to this player.
     */
    public void playSound(final Location location, final Sound sound, final float volume, final float pitch) {
    }

    /** The player goes offline. */
    public void kickPlayer(final String message) {
        getWorld().removeEntity(this);
        System.out.println("[Kick] " + name + ": " + message.replace('\n', ' '));
    }

    @Override
    public String toString() {
        return name;
    }
}
