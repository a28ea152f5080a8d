/*
 * Handles four player-only home commands, each gated by its own permission, and keeps up to four
 * named homes per player in a YAML file named after the player's UUID. Each command reloads that
 * file from disk, so no state is held between calls. The file stores the player name, a home count
 * under Homesanzahl, the list of names under Homes and one location per home under
 * Location.<name>. Console senders only get the not-player message.
 */
package app.command;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import app.core.SystemPlugin;
import serversystem.util.LocationStorage;
import serversystem.util.MessageUtil;

public class HomeCommands implements CommandExecutor {
	public boolean onCommand(final CommandSender sender, final Command cmd, final String l, final String args[]) {
		if ((sender instanceof Player)) {
			Player player = (Player) sender;
			if (cmd.getName().equalsIgnoreCase("Sethome")) {
				if (player.hasPermission("System.sethome")) {
					
					if (args.length == 1) {
						// All four commands build this same path; if one of them changes, homes
						// set here are no longer found by the others.
						File file = new File("plugins//ServerSystem//homes//" + player.getUniqueId().toString() + ".yml");
						YamlConfiguration homecfg = YamlConfiguration.loadConfiguration(file);
						List<String> list;
						// Read before the file is created; a missing file or key yields 0, so a
						// player's first home starts the count at 0.
						int homeCount = homecfg.getInt("Homesanzahl");
						if (!file.exists()) {
							try {
								file.createNewFile();
							} catch (IOException e) {
							}
						}

						// Blocks a new home once the stored count has reached the limit; e.g. with
						// 4 homes saved the player is refused before any change is made. Duplicate
						// names are refused next, which keeps the count and the Homes list in
						// step.
						if (homeCount == getMaxHomes()) {
							player.sendMessage(SystemPlugin.prefix + "§cDu darfst nur " + getMaxHomes() + " homes Setze");
							return true;
						}
						if (homecfg.getString("Location." + args[0]) != null) {
							player.sendMessage(SystemPlugin.prefix + "§cDieser Homepunkt existiert schon");
							return true;
						}
						if (homecfg.getStringList("Homes") != null) {
							list = homecfg.getStringList("Homes");
						} else {
							list = new ArrayList<String>();
						}
						list.add(args[0]);
						homecfg.set("Name", player.getName());
						homecfg.set("Homesanzahl", homecfg.getInt("Homesanzahl") + 1);
						homecfg.set("Homes", list);
						// Up to here the count, name and list edits are held only in memory; they
						// go with the file into LocationStorage.saveLocation, and no separate save
						// follows in this branch.
						LocationStorage.saveLocation(player.getLocation(), "Location." + args[0], file, homecfg);
						player.sendMessage(SystemPlugin.prefix + "Du hast erfolgreich denn Home §6" + args[0] + " §7gesetzt");
						return true;
					} else {
						MessageUtil.sendUseMessage(player, "/Sethome", "<Homename>");
					}
				} else {
					player.sendMessage(SystemPlugin.noPermissionMessage);
				}
			} else if (cmd.getName().equalsIgnoreCase("Home")) {
				if (player.hasPermission("System.home")) {
					File file = new File("plugins//ServerSystem//homes//" + player.getUniqueId().toString() + ".yml");
					YamlConfiguration homecfg = YamlConfiguration.loadConfiguration(file);
					if (args.length == 1) {
						try {
							// Any exception while loading the stored location or teleporting is
							// reported to the player as a missing home.
							LocationStorage.loadLocation("Location." + args[0], homecfg);
							player.teleport(LocationStorage.loadLocation("Location." + args[0], homecfg));
							player.sendMessage(SystemPlugin.prefix + "Du wurdest zu dem Home §6" + args[0] + " §7teleportiert.");
							return true;
						} catch (Exception e) {
							player.sendMessage(SystemPlugin.prefix + "§cDieser Homepunkt existiert nicht");
						}

					} else {
						MessageUtil.sendUseMessage(player, "/Home", "<Homename>");
					}
				} else {
					player.sendMessage(SystemPlugin.noPermissionMessage);
				}
			} else if (cmd.getName().equalsIgnoreCase("delhome")) {
				if (player.hasPermission("System.delhome")) {
					if (args.length == 1) {
						File file = new File("plugins//ServerSystem//homes//" + player.getUniqueId().toString() + ".yml");
						YamlConfiguration homecfg = YamlConfiguration.loadConfiguration(file);
						// The name is removed from the list before the existence check, but the
						// file is written only when Location.<name> exists, so a miss leaves the
						// file as it was.
						List<String> list = homecfg.getStringList("Homes");
						list.remove(args[0]);
						homecfg.set("Homes", list);
						if (homecfg.getString("Location." + args[0]) != null) {

							homecfg.set("Location." + args[0], null);
							// Decrementing only inside this branch keeps Homesanzahl equal to the
							// number of stored locations.
							homecfg.set("Homesanzahl", homecfg.getInt("Homesanzahl") - 1);

							homecfg.set("Homes", list);
							player.sendMessage(SystemPlugin.prefix + "Du hast erfolgreich denn Home §6" + args[0] + " §7gelöscht");
							saveConfiguration(homecfg, file);
							return true;
						} else {
							player.sendMessage(SystemPlugin.prefix + "§cDieser Homepunkt existiert nicht");
						}
					} else {
						MessageUtil.sendUseMessage(player, "/delhome", "<Homename>");
					}
				} else {
					player.sendMessage(SystemPlugin.noPermissionMessage);
				}
			} else if (cmd.getName().equalsIgnoreCase("homes")) {
				if (player.hasPermission("System.homes")) {
					if (args.length == 0) {
						File file = new File("plugins//ServerSystem//homes//" + player.getUniqueId().toString() + ".yml");
						YamlConfiguration homecfg = YamlConfiguration.loadConfiguration(file);
						List<String> list = homecfg.getStringList("Homes");
						// The header shows the stored count against the limit, e.g. (2/4),
						// followed by one line per name in list order.
						player.sendMessage("§8» §aDeine Homes (" + homecfg.getInt("Homesanzahl") + "/" + getMaxHomes() + ") §8«");
						for (String home : list) {
							player.sendMessage("§8➤ §6" + home);
						}
						return true;
					} else {
						MessageUtil.sendUseMessage(player, "/homes", "");
					}
				} else {
					player.sendMessage(SystemPlugin.noPermissionMessage);
				}
			}
		} else {
			sender.sendMessage(SystemPlugin.notPlayerMessage);
		}
		// Paths that did not return true end here; false tells Bukkit the command was not handled.
		return false;
	}

	/**
	 * Write failures are swallowed, so the player is not told when a save fails.
	 */
	private static void saveConfiguration(final YamlConfiguration cfg, final File file) {
		try {
			cfg.save(file);
		} catch (final IOException e) {
		}
	}

	/**
	 * Single source of the per-player home limit, used by both /Sethome and /homes.
	 */
	private static int getMaxHomes() {
		return 4;
	}

}
