package serversystem.util;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Holds the path of blocks.yml in the plugins folder. The file is read once, when the class is
 * first loaded.
 */
public final class BlockConfig {

    private static File blocksFile;
    private static YamlConfiguration blocksConfig;

    static {
        // The loaded configuration is not stored; blocksConfig stays null
        YamlConfiguration.loadConfiguration(blocksFile = new File("plugins//ServerSystem//blocks.yml"));
    }

}
