/*
 * Lets a permitted player wipe the visible chat for everyone by flooding it with blank lines, then
 * announces who cleared it. Non-player senders are refused.
 */
package app.command;

import app.core.SystemPlugin;
import serversystem.util.MessageUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class ClearChatCommand implements CommandExecutor {

    /**
     * Permission: System.clearchat
     */
    @Override
    public final boolean onCommand(final CommandSender sender, final Command cmd, final String s, final String[] args) {

        if (sender instanceof Player) {
            final Player p = (Player) sender;
            if (cmd.getName().equalsIgnoreCase("clearchat")) {
                // Extra arguments are rejected with a usage hint before the permission is checked,
                // so a player without permission who types "/clearchat x" sees the usage hint, not
                // the no-permission text.
                if (args.length == 0) {
                    if (p.hasPermission("System.clearchat")) {
                        // One hundred empty broadcasts push earlier messages out of each client's
                        // visible chat area.
                        for (int i = 0; i < 100; i++) {
                            Bukkit.broadcastMessage("");
                        }
                        Bukkit.broadcastMessage(SystemPlugin.prefix + "Der Chat wurde von §a" + p.getName() + " §7geleert.");
                    } else {
                        p.sendMessage(SystemPlugin.noPermissionMessage);
                    }
                } else {
                    MessageUtil.sendUseMessage(p, "/Clearchat", " ");
                }
            }
        } else {
            sender.sendMessage(SystemPlugin.notPlayerMessage);
        }
        return false;
    }
}
