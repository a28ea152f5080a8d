/*
 * Toggles whether a player is allowed to fly, for the sender alone or for a named online target.
 * The current getAllowFlight value decides the direction, so each call flips it: true becomes
 * false and back. System.fly is required for any use and System.fly.other for a target. Both the
 * sender and the target get a status message, while non-player senders are refused.
 */
package app.command;

import app.core.SystemPlugin;
import serversystem.util.MessageUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class FlyCommand implements CommandExecutor {

    /**
     * Permission: System.fly <br>
     * Permission: System.fly.other
     */
    @Override
    public final boolean onCommand(final CommandSender sender, final Command cmd, final String s, final String[] args) {

        if (sender instanceof Player) {
            final Player p = (Player) sender;
            if (cmd.getName().equalsIgnoreCase("fly")) {
                if (p.hasPermission("System.fly")) {
                    if (args.length == 0) {
                        // With no arguments the sender's own flag is flipped and only the sender
                        // is told.
                        if (p.getAllowFlight()) {
                            p.setAllowFlight(false);
                            p.sendMessage(SystemPlugin.prefix + "Der Flugmodus wurde §cDeaktiviert.");
                        } else {
                            p.setAllowFlight(true);
                            p.sendMessage(SystemPlugin.prefix + "Der Flugmodus wurde §aAktiviert.");
                        }
                    } else if (args.length == 1) {
                        // The name is resolved before the .other permission is checked, but the
                        // result is only used once the permission passes.
                        final Player t = Bukkit.getPlayer(args[0]);
                        if (p.hasPermission("System.fly.other")) {
                            if (t == null) {
                                p.sendMessage(SystemPlugin.playerOfflineMessage);
                                // An offline or unknown name ends here with true, skipping the
                                // toggle below.
                                return true;
                            }
                            if (t.getAllowFlight()) {
                                t.setAllowFlight(false);
                                p.sendMessage(SystemPlugin.prefix + "Der Flugmodus für " + t.getName() + " wurde §cDeaktiviert.");
                                t.sendMessage(SystemPlugin.prefix + "Der Flugmodus wurde §cDeaktiviert.");
                            } else {
                                t.setAllowFlight(true);
                                p.sendMessage(SystemPlugin.prefix + "Der Flugmodus für " + t.getName() + " wurde §aAktiviert.");
                                t.sendMessage(SystemPlugin.prefix + "Der Flugmodus wurde §aAktiviert.");
                            }
                        } else {
                            p.sendMessage(SystemPlugin.noPermissionMessage);
                        }
                    } else {
                        // Two or more arguments land here, since only zero or one argument is
                        // accepted.
                        MessageUtil.sendUseMessage(p, "/Fly", "oder /Fly <Spieler>");
                    }
                } else {
                    p.sendMessage(SystemPlugin.noPermissionMessage);
                }
            }
        } else {
            sender.sendMessage(SystemPlugin.notPlayerMessage);
        }
        // Every path that does not return early returns false, including successful toggles.
        return false;
    }
}
