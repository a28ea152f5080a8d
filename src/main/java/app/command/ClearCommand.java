/*
 * Empties a player's main inventory, either the sender's own or, with an extra permission, that of
 * a named online player. The base System.clear permission gates every use, and System.clear.other
 * is checked only when a name is given. More than one argument yields a usage hint, and non-player
 * senders are always refused.
 */
package app.command;

import app.core.SystemPlugin;
import serversystem.util.MessageUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class ClearCommand implements CommandExecutor {

    /**
     * Permission: System.clear <br>
     * Permission: System.clear.other
     */
    @Override
    public final boolean onCommand(final CommandSender sender, final Command cmd, final String s, final String[] args) {

        if (sender instanceof Player) {
            final Player p = (Player) sender;
            if (cmd.getName().equalsIgnoreCase("clear")) {
                if (p.hasPermission("System.clear")) {
                    if (args.length == 0) {
                        p.sendMessage(SystemPlugin.prefix + "Du hast dein Inventar geleert.");
                        // The confirmation is sent before the clear, and the player inventory is
                        // cleared without touching the ender chest.
                        p.getInventory().clear();
                    } else if (args.length == 1) {
                        if (p.hasPermission("System.clear.other")) {
                            // Bukkit.getPlayer only finds online players and returns null when
                            // nobody matching the name is online, which leads to the offline
                            // message and an early true return.
                            final Player t = Bukkit.getPlayer(args[0]);
                            if (t == null) {
                                p.sendMessage(SystemPlugin.playerOfflineMessage);
                                return true;
                            } else {
                                p.sendMessage(SystemPlugin.prefix + "Du hast das Inventar von §a" + t.getName() + " §7geleert.");
                                t.sendMessage(SystemPlugin.prefix + "Dein Inventar wurde von §a" + p.getName() + " §7geleert.");
                                t.getInventory().clear();
                            }
                        } else {
                            p.sendMessage(SystemPlugin.noPermissionMessage);
                        }
                    } else {
                        MessageUtil.sendUseMessage(p, "/Clear", "oder /Clear <Spieler>");
                    }
                } else {
                    p.sendMessage(SystemPlugin.noPermissionMessage);
                }
            }
        } else {
            sender.sendMessage(SystemPlugin.notPlayerMessage);
        }
        return false;
    }
}
