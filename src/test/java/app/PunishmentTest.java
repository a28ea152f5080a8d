/*
 * Checks the temporary ban and kick commands on a fresh server. It covers refusals for the
 * console, for players without rights and for missing arguments. It also checks the kick text the
 * target receives and the ban record saved in the target's YAML file under plugins/System/users.
 */
package app;

import static app.ServerRun.assertLines;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PunishmentTest {

    @Test
    void tempbanWritesTheBanAndKicks() throws Exception {
        // Taken before the run, so the ban end can be bounded from both sides without knowing when
        // the command ran.
        final long before = System.currentTimeMillis();
        // Each bad call lacks one thing: a reason, a time, or a known unit (X is not one). Only
        // the last call bans, with a three-word reason, 2 and unit S.
        final String out = ServerRun.run("join Steve", "op Steve", "join Alex", "console /tempban Alex Spam 1 T", "Alex /tempban Steve Spam 1 T",
                "Steve /tempban Alex", "Steve /tempban Alex Spam", "Steve /tempban Alex Spam 1 X", "Steve /tempban Alex Spam und mehr 2 S", "Steve /online");
        assertLines(out, "[to CONSOLE] §cDu bist kein Spieler!", "[to Alex] §6System §8» §7§cDu hast keine Rechte auf diesen Command",
                "[to Steve] §6System §8» §7§cDer Grund fehlt",
                "[to Steve] §6System §8» §7Nutze /Tempban §7Alex <Grund> <Zeit> <Zeitangabe(J, M, W, T, S, m, s>",
                "[to Steve] §6System §8» §7§cDie Zeit fehlt", "[to Steve] §6System §8» §7§cDie Zeit fehlt",
                "[Kick] Alex: §7§m---------------------------------§r  §cDu wurdest vom Server §4§lTEMPORÄR §cgebannt!  §7Grund §8» §eSpam und mehr"
                        + " §7Gebannt von §8» §eSteve  §7§m---------------------------------§r",
                "[to Steve] §6System §8» §7Derzeit ist §a1 §7Spieler online");
        final String file = ServerRun.file("plugins/System/users/Alex.yml");
        assertTrue(file.startsWith("Gebannt: true\nGrund: Spam und mehr\nGebannt Von: Steve\nGebannt Bis: "), file);
        // The ban end is the file's last space-separated token, read as epoch milliseconds.
        final long bis = Long.parseLong(file.substring(file.lastIndexOf(' ') + 1).trim());
        // The range shows that 2 with unit S adds 2 * 3600000 ms. The end must therefore lie
        // between before + 7200000 and the current time + 7200000.
        assertTrue(bis >= before + 2 * 3600000 && bis <= System.currentTimeMillis() + 2 * 3600000, file);
    }

    @Test
    void kickNamesTheReasonAndTheSender() throws Exception {
        // Alex is gone after the kick, so /online counts only Steve.
        final String out = ServerRun.run("join Steve", "op Steve", "join Alex", "Steve /kick Alex Spam und mehr", "Steve /online");
        assertLines(out, "[Kick] Alex: §7§m---------------------------------§r  §cDu wurdest vom Server gekickt!  §7Grund §8» §eSpam und mehr "
                + " §7Gekickt von §8» §eSteve  §7§m---------------------------------§r", "[to Steve] §6System §8» §7Derzeit ist §a1 §7Spieler online");
    }
}
