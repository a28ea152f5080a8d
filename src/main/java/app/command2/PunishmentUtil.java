package app.command2;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public final class PunishmentUtil {
	/**
	 * Marks the player as banned until bis (milliseconds since 1970) in plugins/System/users/<name>.yml
	 * and then kicks them if online. An IOException from creating the file is swallowed, one from
	 * saving it is printed, and the kick runs either way.
	 */
	public static void banWithFile(final CommandSender sender, final StringBuilder grund, final String playerName, final long bis) {
		// Only the last path element of the name is used, so the file stays inside the users folder
		final File file = new File("plugins//System//users//" + new File(playerName).getName() + ".yml");
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException ex) {
				
			}
		}
		// Loading keeps any keys already in the file; only the four keys below are overwritten on
		// each call.
		final YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set("Gebannt", true);
		cfg.set("Grund", grund.toString());
		cfg.set("Gebannt Von", sender.getName());
		cfg.set("Gebannt Bis", bis);
		try {
			cfg.save(file);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		// The name must match exactly, case included, so a differently cased name writes the file
		// but kicks nobody. The kick uses the temporary-ban wording.
		for (final Player player : Bukkit.getServer().getOnlinePlayers()) {
			if (player.getName().equals(playerName)) {
				player.kickPlayer(temporaryBanMessage(sender.getName(), grund));
			}
		}
	}
	
	/**
	 * Creates a ingame kick message.
	 *
	 * @param sender :
	 *               The executor of the command
	 * @param grund :
	 *              The reason for the kick
	 * @return
	 *          The kick message, ready to be sent to the player
	 */
	public static String kickMessage(final CommandSender sender, final StringBuilder grund) {
		// The reason is inserted as given, so any trailing space from the caller's join stays in
		// the text.
		return "§7§m---------------------------------§r\n\n§cDu wurdest vom Server gekickt!\n\n§7Grund §8» §e" + grund + "\n§7Gekickt von §8» §e" + sender.getName() + "\n\n§7§m---------------------------------§r";
	}
	
	/**
	 * Creates a ingame ban message.
	 *
	 * @param executor :
	 *                 The executor of the command
	 * @param grund :
	 *              The reason for the ban
	 * @return
	 *           Returns a ingame message as a string.
	 *
	 * <pre>
	 * §7§m---------------------------------
	 *
	 * §cDu wurdest vom Server §4§lPERMANENT §cgebannt!
	 *
	 * §7Grund §8» §e%REASON%
	 * §7Gebannt von §8» §e%EXECUTOR%
	 *
	 * §7§m---------------------------------
	 * </pre>
	 */
	private static String permanentBanMessage(final CommandSender executor, final StringBuilder grund) {
		return "§7§m---------------------------------§r\n\n§cDu wurdest vom Server §4§lPERMANENT §cgebannt!\n\n§7Grund §8» §e" + grund + "\n§7Gebannt von §8» §e" + executor.getName() + "\n\n§7§m---------------------------------§r";
	}
	
	/**
	 * Creates a ingame temporary ban message.
	 *
	 * @param executorName :
	 *                     The name of the one who banned
	 * @param grund :
	 *              The reason for the ban
	 * @return :
	 *          The kick message ready to be sent to the player
	 *
	 * <pre>
	 * §7§m---------------------------------
	 *
	 * §cDu wurdest vom Server §4§lTEMPORÄR §cgebannt!
	 *
	 * §7Grund §8» §e%REASON%
	 * §7Gebannt von §8» §e%EXECUTOR%
	 *
	 * §7§m---------------------------------
	 * </pre>
	 */
	private static String temporaryBanMessage(final String executorName, final StringBuilder grund) {
		// Takes only the executor's name rather than a CommandSender, which lets banWithFile pass
		// sender.getName() directly.
		return "§7§m---------------------------------§r\n\n§cDu wurdest vom Server §4§lTEMPORÄR §cgebannt!\n\n§7Grund §8» §e" + grund + "\n§7Gebannt von §8» §e" + executorName + "\n\n§7§m---------------------------------§r";
	}
	
	/**
	 * Uses the same framed layout as the kick and ban builders, so a change to the frame has to be
	 * repeated in all four.
	 */
	private static String muteMessage(final CommandSender sender, final StringBuilder grund) {
		return "§7§m---------------------------------§r\n\n§cDu wurdest gemutet!\n\n§7Grund §8» §e" + grund + "\n§7Gemutet von §8» §e" + sender.getName() + "\n\n§7§m---------------------------------§r";
	}
	
}
