/*
 * Keeps a server-wide chat switch in the static chatEnabled flag and flips it on each accepted
 * call. A player needs System.Globalmute and no arguments, and only that player is told the new
 * state. Any non-player sender flips it regardless of arguments, and the change is broadcast to
 * everyone.
 */
package app.command;

import app.core.SystemPlugin;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class GlobalMuteCommand implements CommandExecutor {

    /**
     * Starts as true and is public and static, so one value is shared by all instances and other
     * classes can read it.
     */
    public static boolean chatEnabled = true;

    /**
     * Permission: System.Globalmute
     */
    @Override
    public final boolean onCommand(final CommandSender sender, final Command cmd, final String s, final String[] args) {

        if (sender instanceof Player) {
            final Player p = (Player) sender;
            if (cmd.getName().equalsIgnoreCase("Globalmute")) {
                if (p.hasPermission("System.Globalmute")) {
                    // Calls with arguments from a permitted player are silently ignored and leave
                    // the flag as it is.
                    if (args.length == 0) {
                        if (chatEnabled) {
                            chatEnabled = false;
                            p.sendMessage(SystemPlugin.prefix + "Der Chat wurde §c§lDeaktiviert");
                        } else {
                            chatEnabled = true;
                            p.sendMessage(SystemPlugin.prefix + "Der Chat wurde wieder §a§lAktiviert");
                        }
                    }
                } else {
                    p.sendMessage(SystemPlugin.noPermissionMessage);
                }
            }
        } else {
            if (chatEnabled) {
                chatEnabled = false;
                Bukkit.broadcastMessage(SystemPlugin.prefix + "Der Chat wurde §c§lDeaktiviert");
            } else {
                chatEnabled = true;
                Bukkit.broadcastMessage(SystemPlugin.prefix + "Der Chat wurde wieder §a§lAktiviert");
            }
        }
        return false;
    }
}
