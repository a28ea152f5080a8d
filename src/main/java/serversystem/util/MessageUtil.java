/*
 * Builds chat text from the plugin prefix and looks up item display names in the plugin's main
 * config. getItemName uses the material name as the key prefix, reads "<TYPE>.name" for a single
 * item and "<TYPE>.plural" otherwise, and returns the raw type string when that key is absent.
 */
package serversystem.util;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import app.core.SystemPlugin;

public final class MessageUtil {

    /**
     * §7 is the Minecraft grey colour code, so the info text follows the usage in grey. The sent
     * string is also returned.
     */
    public static String sendUseMessage(final Player player, final String usage, final String info){
        String msg = SystemPlugin.prefix + "Nutze " + usage + " §7" + info;
        player.sendMessage(msg);
        return msg;
    }

    public static String getItemName(final ItemStack item) {
        final String name;
        // A stack of 1 STONE reads STONE.name. A stack of 64 reads STONE.plural, and so does an
        // amount of 0.
        if (item.getAmount() == 1) {
            if (getConfigString(item.getType().toString() + ".name") != null) {
                name = getConfigString(item.getType().toString() + ".name");
            }
            else {
                return item.getType().toString();
            }
        }
        else {
            if (getConfigString(item.getType().toString() + ".plural") != null) {
                name = getConfigString(item.getType().toString() + ".plural");
            }
            else {
                return item.getType().toString();
            }
            return name;
        }
        return name;
    }

    private static String getConfigString(final String key) {
        return SystemPlugin.getInstance().getConfig().getString(key);
    }
}
