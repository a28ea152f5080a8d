/*
 * Checks that the plugin loads and enables from its plugin.yml and that one command runs without
 * any printed error.
 */
package app;

import static app.ServerRun.assertLines;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class SystemPluginTest {

    @Test
    void loadsFromPluginYmlAndRunsACommand() throws Exception {
        final String out = ServerRun.run("join Steve", "op Steve", "Steve /fly");
        assertFalse(out.contains("Error"), out);
        assertLines(out, "Enabled System 1.0", "[Steve] allow flight true", "[to Steve] §6System §8» §7Der Flugmodus wurde §aAktiviert.");
    }
}
