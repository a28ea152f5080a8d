/*
 * Checks teleport and home commands on fresh servers by moving players to known coordinates and
 * matching the printed teleport targets. It then checks the home limit, listing, deletion and the
 * saved home file.
 */
package app;

import static app.ServerRun.assertLines;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TeleportAndHomeTest {

    @Test
    void teleportsMovePlayersAsEachFormSays() throws Exception {
        // Each move sets a start point. /tp Alex takes Steve to Alex, and Alle brings Alex and Bob
        // to Steve at 1 2 3. Two names send Alex to Bob at 7 7 7, and Carl never joins.
        final String out = ServerRun.run("join Steve", "op Steve", "join Alex", "join Bob", "move Alex 10 70 5", "Steve /tp Alex",
                "move Steve 1 2 3", "Steve /tp Alle", "move Bob 7 7 7", "Steve /tp Alex Bob", "Steve /tp Alex Carl", "move Steve 4 4 4",
                "Steve /tphere Bob");
        assertLines(out, "[Steve] teleported to world 10.0 70.0 5.0", "[Alex] teleported to world 1.0 2.0 3.0", "[Bob] teleported to world 1.0 2.0 3.0",
                "[Alex] teleported to world 7.0 7.0 7.0", "[to Steve] §6System §8» §7§aAlex §7wurde zu §aBob §7Teleportiert",
                "[Bob] teleported to world 4.0 4.0 4.0");
        // The command text appears in the output here, and the refusal naming Spieler2 must follow
        // it directly.
        assertTrue(out.contains("/tp Alex Carl\n[to Steve] §6System §8» §7§cSpieler2 ist nicht Online\n"), out);
    }

    @Test
    void homesAreSavedVisitedListedAndDeleted() throws Exception {
        // Setting a twice is refused, and the fifth home, e, goes over the limit of 4. After b is
        // deleted, a, c and d remain, giving 3/4.
        final String out = ServerRun.run("join Steve", "op Steve", "move Steve 5 6 7", "Steve /sethome a", "Steve /sethome a", "move Steve 0 0 0",
                "Steve /home a", "Steve /sethome b", "Steve /sethome c", "Steve /sethome d", "Steve /sethome e", "Steve /delhome b", "Steve /homes",
                "Steve /home b");
        assertLines(out, "[to Steve] §6System §8» §7Du hast erfolgreich denn Home §6a §7gesetzt", "[to Steve] §6System §8» §7§cDieser Homepunkt existiert schon",
                "[Steve] teleported to world 5.0 6.0 7.0", "[to Steve] §6System §8» §7Du wurdest zu dem Home §6a §7teleportiert.",
                "[to Steve] §6System §8» §7§cDu darfst nur 4 homes Setze", "[to Steve] §6System §8» §7Du hast erfolgreich denn Home §6b §7gelöscht",
                "[to Steve] §8» §aDeine Homes (3/4) §8«", "[to Steve] §8➤ §6a", "[to Steve] §8➤ §6c", "[to Steve] §8➤ §6d",
                "[to Steve] §6System §8» §7§cDieser Homepunkt existiert nicht");
        // None of these correctly used home commands may answer with its usage line.
        assertFalse(out.contains("[to Steve] /Sethome") || out.contains("teleportiert.\n[to Steve] /Home") || out.contains("[to Steve] /Homes"), out);
        // The saved home file must begin with Steve's name.
        assertTrue(ServerRun.file("plugins/ServerSystem/homes/5627dd98-e6be-3c21-b8a8-e92344183641.yml").startsWith("Name: Steve\n"));
    }
}
