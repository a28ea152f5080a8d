/* Stand-in for the server's API (not the real server): only what the plugin and the stand-in server call. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {

    private final Map<String, PluginCommand> commands = new HashMap<>();
    private File dataFolder;
    private FileConfiguration config;

    /** Called by the stand-in server with the plugin.yml it read: the name gives the data folder plugins/<name>/. */
    public final void init(final Map<?, ?> description) {
        dataFolder = new File("plugins", String.valueOf(description.get("name")));
        for (final Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put(name.toString().toLowerCase(Locale.ROOT), new PluginCommand(name.toString()));
        }
    }

    /** The command declared in plugin.yml, matched case-insensitively, else null. */
    public PluginCommand getCommand(final String name) {
        return commands.get(name.toLowerCase(Locale.ROOT));
    }

    /** Copies the bundled config.yml into the data folder only when none is there. */
    public void saveDefaultConfig() {
        final File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
                dataFolder.mkdirs();
                Files.copy(in, file.toPath());
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        }
        return config;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
