/*
 * Resets the damage on items for a permitted player, either across the whole inventory (Alles) or
 * only on the held item (Hand).
 */
package app.command;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import app.core.SystemPlugin;
import serversystem.util.MessageUtil;

public class RepairCommand implements CommandExecutor {
	public boolean onCommand(final CommandSender sender, final Command cmd, final String l, final String args[]) {
		if ((sender instanceof Player)) {
			Player player = (Player) sender;
			if (cmd.getName().equalsIgnoreCase("Repair")) {
				if (player.hasPermission("System.Repair")) {
					if (args.length == 0) {
						MessageUtil.sendUseMessage(player, "/Repair", "<Alles/Hand>");
					} else if (args.length == 1) {
						Inventory inv = player.getInventory();
						// The non-short-circuit | evaluates both comparisons and either match
						// selects the whole-inventory repair; an argument other than these or Hand
						// sends nothing.
						if (args[0].equalsIgnoreCase("Alles") | args[0].equalsIgnoreCase("")) {
							// Iterating an inventory yields null for empty slots, hence the null
							// check before reading the type.
							for (final ItemStack item : inv) {
								if (item != null && item.getType().getMaxDurability() > 0) {
									// In this API durability counts damage taken, so 0 means fully
									// repaired; items that take no damage keep their data value.
									item.setDurability((short) 0);
								}
							}
							player.sendMessage(SystemPlugin.prefix + "Du hast deine Items im Inventar repariert");
							return false;
						}
						if (args[0].equalsIgnoreCase("Hand")) {
							ItemStack item = player.getItemInHand();
							// An empty hand is reported as AIR; a held item without durability
							// passes this check but gets neither a repair nor a message.
							if (player.getInventory().getItemInHand().getType() != Material.AIR) {
								if (item.getType().getMaxDurability() > 0) {
									item.setDurability((short) 0);
									player.sendMessage(SystemPlugin.prefix + "Du hast §6" + MessageUtil.getItemName(item) + " §7repariert");
								}
							} else {
								player.sendMessage(SystemPlugin.prefix + "Du musst ein Item in der hand haben!");
							}
						}
					}
				} else {
					player.sendMessage(SystemPlugin.noPermissionMessage);
				}
			}
		} else {
			sender.sendMessage(SystemPlugin.notPlayerMessage);
		}
		return false;
	}

}
