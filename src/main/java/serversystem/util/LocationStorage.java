/*
 * Stores a Location under a YAML key prefix as six sub-keys (World, X, Y, Z, Yaw, Pitch) and
 * rebuilds it from them. saveLocation writes into the caller's configuration and saves it to the
 * given file, while loadLocation reads only the in-memory configuration.
 */
package serversystem.util;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;

public final class LocationStorage {

	public static void saveLocation(Location loc, String nameYml, File file, YamlConfiguration cfg) {
		cfg.set(nameYml + ".World", loc.getWorld().getName());
		cfg.set(nameYml + ".X", loc.getX());
		cfg.set(nameYml + ".Y", loc.getY());
		cfg.set(nameYml + ".Z", loc.getZ());
		cfg.set(nameYml + ".Yaw", loc.getYaw());
		cfg.set(nameYml + ".Pitch", loc.getPitch());
		try {
			// On IOException the trace is printed and the values stay set in cfg even though the
			// file was not written.
			cfg.save(file);
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static Location loadLocation(String nameYml, YamlConfiguration cfg) {
		// Bukkit.getWorld returns null when no loaded world has that name, so the Location is
		// built with a null world.
		final World world = Bukkit.getWorld(cfg.getString(nameYml + ".World"));
		final double x = cfg.getDouble(nameYml + ".X");
		final double y = cfg.getDouble(nameYml + ".Y");
		final double z = cfg.getDouble(nameYml + ".Z");
		final float yaw = (float)cfg.getDouble(nameYml + ".Yaw");
		final float pitch = (float)cfg.getDouble(nameYml + ".Pitch");
		return new Location(world, x, y, z, yaw, pitch);
	}
}
