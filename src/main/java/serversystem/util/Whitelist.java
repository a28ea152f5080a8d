/*
 * Keeps a player whitelist and its on/off flag in plugins/system/Whitelist.yml, with names under
 * "Whitelist.Spieler" and a boolean under "Whitelist.Aktiviert". Every method reloads the file
 * from disk, and each writer saves it straight back, so no state is held between calls.
 */
package serversystem.util;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public final class Whitelist {

	public static void addPlayer(final String player) {
		File file = new File("plugins/system", "Whitelist.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		List<String> list = cfg.getStringList("Whitelist.Spieler");
		// No duplicate check is made, so adding a name twice stores it twice.
		list.add(player);

		cfg.set("Whitelist.Spieler", list);
		try {
			cfg.save(file);
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void removePlayer(final String player) {
		File file = new File("plugins/system", "Whitelist.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		List<String> list = cfg.getStringList("Whitelist.Spieler");
		// List.remove drops only the first exact, case-sensitive match.
		list.remove(player);

		cfg.set("Whitelist.Spieler", list);
		try {
			cfg.save(file);
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static boolean containsPlayer(final String player) {
		File file = new File("plugins/system", "Whitelist.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		List<String> list = cfg.getStringList("Whitelist.Spieler");
		return list.contains(player);
	}

	public static void setEnabled(final boolean enabled) {
		File file = new File("plugins/system", "Whitelist.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		cfg.set("Whitelist.Aktiviert", enabled);
		try {
			cfg.save(file);
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static List<String> getPlayers() {
		File file = new File("plugins/system", "Whitelist.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		// A missing file or key gives an empty list.
		return cfg.getStringList("Whitelist.Spieler");
	}

	public static boolean isEnabled() {
		File file = new File("plugins/system", "Whitelist.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		// A missing file or key reads as false, so the whitelist stays off until setEnabled(true)
		// is called.
		return cfg.getBoolean("Whitelist.Aktiviert");
	}


}
