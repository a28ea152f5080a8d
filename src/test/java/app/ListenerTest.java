/*
 * Checks the plugin's chat and login handling through full server runs. The first test covers a
 * global mute that an operator or the console switches on and off. The others cover a maintenance
 * whitelist that refuses logins and is stored in a YAML file. Each run starts from an empty
 * plugins folder, so a whitelist file from another test does not carry over.
 */
package app;

import static app.ServerRun.assertLines;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ListenerTest {

    @Test
    void globalMuteBlocksChatButNotTheBypass() throws Exception {
        // Steve, an operator, can still chat while the mute is on. Alex cannot and is told that
        // the chat is off instead.
        final String out = ServerRun.run("join Steve", "op Steve", "join Alex",
                "Steve /globalmute", "Alex stumm", "Steve hallo", "Steve /globalmute", "Alex wieder",
                "console /globalmute", "Alex still", "console /globalmute", "Alex offen");
        // Nothing Alex sent while chat was off may reach the chat at all.
        assertFalse(out.contains("Alex: stumm") || out.contains("Alex: still"), out);
        assertLines(out, "[to Alex] §6System §8» §7Der Chat wurde Deaktiviert", "[Broadcast] Steve: hallo", "[Broadcast] Alex: wieder",
                "[Broadcast] §6System §8» §7Der Chat wurde §c§lDeaktiviert", "[to Alex] §6System §8» §7Der Chat wurde Deaktiviert",
                "[Broadcast] §6System §8» §7Der Chat wurde wieder §a§lAktiviert", "[Broadcast] Alex: offen");
    }

    @Test
    void maintenanceWhitelistRefusesOthersAtLogin() throws Exception {
        final String out = ServerRun.run("console /whitelist add Steve", "console /whitelist an", "join Steve", "join Alex",
                "console /whitelist aus", "join Alex");
        // (?s) lets .* span lines, so the refusal can sit anywhere in the output, but its reason
        // must mention Wartungsmodus.
        assertTrue(out.matches("(?s).*\\[Login refused\\] Alex: [^\n]*Wartungsmodus.*"), out);
        // Alex joins only after the whitelist is switched off again.
        assertLines(out, "Steve joined the game", "Alex joined the game");
    }

    @Test
    void whitelistCommandEditsWhitelistYml() throws Exception {
        // Adding Alex a second time gives the already-listed message. Bob is added and then
        // removed from the console, so only Alex stays on the list.
        final String out = ServerRun.run("join Steve", "op Steve", "Steve /whitelist add Alex", "Steve /whitelist add Alex", "console /whitelist add Bob",
                "console /whitelist remove Bob", "Steve /whitelist list", "block /whitelist an");
        assertLines(out, "[to Steve] §6System §8» §7Der Spieler §eAlex §7wurde gewhitelistet.",
                "[to Steve] §6System §8» §7§cDieser Spieler ist bereits auf der Whitelist!",
                "[to CONSOLE] §6System §8» §7Der Spieler §eBob §7wurde von der Whitelist entfernt!", "[to Steve] §6System §8» §7§eAlex",
                "[to @] §6System §8» §7Die §eWhitelist §7wurde §aAktiviert§7!");
        // The whole saved file is compared, so key order and the block list style of the YAML dump
        // are part of the test.
        assertEquals("Whitelist:\n  Spieler:\n  - Alex\n  Aktiviert: true\n", ServerRun.file("plugins/system/Whitelist.yml"));
    }
}
