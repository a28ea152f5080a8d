package app;

import static app.ServerRun.assertLines;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PunishmentTest {

    @Test
    void tempbanWritesTheBanAndKicks() throws Exception {
        final String out = ServerRun.run("join Steve", "op Steve", "join Alex", "console /tempban Alex Spam", "Alex /tempban Steve Spam",
                "Steve /tempban Alex", "Steve /tempban Alex Spam", "Steve /online");
        assertLines(out, "[to CONSOLE] §cDu bist kein Spieler!", "[to Alex] §6System §8» §7§cDu hast keine Rechte auf diesen Command",
                "[to Steve] §6System §8» §7§cDer Grund fehlt",
                "[to Steve] §6System §8» §7Nutze /Tempban §7Alex <Grund> <Zeit> <Zeitangabe(J, M, W, T, S, m, s>",
                "[Kick] Alex: §7§m---------------------------------§r  §cDu wurdest vom Server §4§lTEMPORÄR §cgebannt!  §7Grund §8» §eSpam"
                        + " §7Gebannt von §8» §eSteve  §7§m---------------------------------§r",
                "[to Steve] §6System §8» §7Derzeit ist §a1 §7Spieler online");
        assertEquals("Gebannt: true\nGrund: Spam\nGebannt Von: Steve\n", ServerRun.file("plugins/System/users/Alex.yml"));
    }

    @Test
    void kickNamesTheReasonAndTheSender() throws Exception {
        final String out = ServerRun.run("join Steve", "op Steve", "join Alex", "Steve /kick Alex Spam", "Steve /online");
        assertLines(out, "[Kick] Alex: §7§m---------------------------------§r  §cDu wurdest vom Server gekickt!  §7Grund §8» §eSpam "
                + " §7Gekickt von §8» §eSteve  §7§m---------------------------------§r", "[to Steve] §6System §8» §7Derzeit ist §a1 §7Spieler online");
    }
}
