/*
 * Sends the no-permission message to a player who lacks "System." when the command name equals the
 * empty string, ignoring case. Otherwise a player gets no reply, and other senders get the
 * not-a-player message.
 */
package app.command;

import app.core.SystemPlugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class PermissionCheckCommand implements CommandExecutor {


    /**
     * Permission: System.
     */
    @Override
    public final boolean onCommand(final CommandSender sender, final Command cmd, final String s, final String[] args) {

        // The pattern variable binds the cast Player directly.
        if (sender instanceof final Player senderAsPlayer) {
            if (cmd.getName().equalsIgnoreCase("") && !senderAsPlayer.hasPermission("System.")) {
                senderAsPlayer.sendMessage(SystemPlugin.noPermissionMessage);
            }
        } else {
            sender.sendMessage(SystemPlugin.notPlayerMessage);
        }
        return false;
    }

}
