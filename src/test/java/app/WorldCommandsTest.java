/*
 * Checks the world commands on a fresh server through the lines the world prints: entity removal
 * by /kill Alle, and the time and weather setters.
 */
package app;

import static app.ServerRun.assertLines;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class WorldCommandsTest {

    @Test
    void killAllCountsTheEntitiesItRemoves() throws Exception {
        // Summoning 3 and then 1 gives counts of 3 and 1, in plural and singular wording. Both
        // players survive, since /online still counts 2.
        final String out = ServerRun.run("join Steve", "op Steve", "join Alex", "summon 3", "Steve /kill Alle", "summon 1", "Steve /kill Alle",
                "Steve /online");
        assertLines(out, "[to Steve] §6System §8» §7Du hast §e3 §7entities getötet.", "[to Steve] §6System §8» §7Du hast §e1 §7entitie getötet.",
                "[to Steve] §6System §8» §7Derzeit sind §a2 Spieler online");
        // Splitting on removal lines yields one piece more than there are removals, so 4 means
        // exactly the 3 + 1 summoned entities were removed.
        assertEquals(4, out.split(" removed\n", -1).length - 1, out);
    }

    @Test
    void timeSetsDayNoonAndNight() throws Exception {
        final String out = ServerRun.run("join Steve", "op Steve", "Steve /time Tag", "Steve /time Mittags", "Steve /time Nacht");
        // Tag, Mittags and Nacht set the times 0, 6000 and 13500.
        assertLines(out, "[world] time 0", "[world] time 6000", "[world] time 13500");
    }

    @Test
    void weatherSetsStormAndThunder() throws Exception {
        final String out = ServerRun.run("join Steve", "op Steve", "Steve /wetter Gewitter", "Steve /wetter Regen", "Steve /wetter Sonne");
        // Gewitter turns on storm and thunder, Regen only storm, and Sonne turns both off.
        assertLines(out, "[world] storm true", "[world] thundering true", "[world] storm true", "[world] thundering false",
                "[to Steve] §6System §8» §7Wetter wird zur Regen gewechselt", "[world] storm false", "[world] thundering false");
    }
}
