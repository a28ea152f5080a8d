/* Stand-in for the server's API (not the real server): only what the plugin and the stand-in server call. */
package org.bukkit.command;

public class Command {

    private final String name;

    protected Command(final String name) {
        this.name = name;
    }

    /** The name as plugin.yml declares it. */
    public String getName() {
        return name;
    }
}
