/*
 * Runs each player command of the plugin on a fresh server and checks the printed effects on
 * players and the messages sent back. Most tests use runAsOperator, which first brings operator
 * Steve and plain player Alex online. Steve may therefore use every command, while Alex has only
 * the rights a test gives him. Ordered line matches are paired with assertFalse checks for effects
 * that must not happen.
 */
package app;

import static app.ServerRun.assertLines;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class PlayerCommandsTest {

    /**
     * Puts the three setup lines before the given ones. With no lines, it only joins both players
     * and makes Steve an operator.
     */
    private static String runAsOperator(final String... lines) throws Exception {
        final String[] all = new String[lines.length + 3];
        all[0] = "join Steve";
        all[1] = "op Steve";
        all[2] = "join Alex";
        System.arraycopy(lines, 0, all, 3, lines.length);
        return ServerRun.run(all);
    }

    @Test
    void clearEmptiesInventories() throws Exception {
        // Bob never joins, so the third clear reports that he is not online.
        final String out = runAsOperator("Steve /clear", "Steve /clear Alex", "Steve /clear Bob");
        assertLines(out, "[Steve's inventory] cleared", "[to Alex] §6System §8» §7Dein Inventar wurde von §aSteve §7geleert.",
                "[Alex's inventory] cleared", "[to Steve] §6System §8» §7§cDieser Spieler ist nicht Online");
    }

    @Test
    void flyTogglesOnAndOff() throws Exception {
        // Each call flips the current flag: Alex on, Alex off, then Steve on and off. Steve's own
        // activation message is not among the checked lines.
        final String out = runAsOperator("Steve /fly Alex", "Steve /fly Alex", "Steve /fly", "Steve /fly");
        assertLines(out, "[Alex] allow flight true", "[to Alex] §6System §8» §7Der Flugmodus wurde §aAktiviert.", "[Alex] allow flight false",
                "[to Steve] §6System §8» §7Der Flugmodus für Alex wurde §cDeaktiviert.", "[Steve] allow flight true", "[Steve] allow flight false",
                "[to Steve] §6System §8» §7Der Flugmodus wurde §cDeaktiviert.");
    }

    @Test
    void enderchestOpensAnothersOnlyWithTheOtherPermission() throws Exception {
        // Steve, as operator, may open anyone's chest. Alex is given only the permission for his
        // own chest, so opening Steve's is refused.
        final String out = runAsOperator("Steve /enderchest", "Steve /enderchest Alex", "perm Alex System.enderchest", "Alex /enderchest",
                "Alex /enderchest Steve");
        assertLines(out, "[Steve] opens Steve's ender chest", "[Steve] opens Alex's ender chest", "[Alex] opens Alex's ender chest",
                "[to Alex] §6System §8» §7§cDu hast keine Rechte auf diesen Command");
        assertFalse(out.contains("[Alex] opens Steve's ender chest"), out);
    }

    @Test
    void healRestoresHealthAndFood() throws Exception {
        final String out = runAsOperator("Steve /heal Alex", "Steve /heal");
        assertLines(out, "[to Alex] §6System §8» §7Du wurdest von §aSteve §7geheilt.", "[Alex] health 20.0", "[Alex] food 20",
                "[Steve] health 20.0", "[Steve] food 20");
        // A valid call must not send any line starting with /heal, which would be usage text, back
        // to Steve.
        assertFalse(out.contains("[to Steve] /heal"), out);
    }

    @Test
    void invseeOpensAnotherInventoryButNotOnesOwn() throws Exception {
        final String out = runAsOperator("Steve /invsee Alex", "Steve /invsee Steve");
        // Steve naming himself is refused before any inventory opens.
        assertLines(out, "[Steve] opens Alex's inventory", "[to Steve] §6System §8» §7Du kannst dein eigenes Inventar nicht angucken!");
        assertFalse(out.contains("opens Steve's inventory"), out);
    }

    @Test
    void killSetsHealthToZero() throws Exception {
        final String out = runAsOperator("Steve /kill Alex");
        assertLines(out, "[Alex] health 0.0", "[to Steve] §6System §8» §7Du hast §aAlex §7getötet");
    }

    @Test
    void onlineCountsInSingularAndPlural() throws Exception {
        // Steve is no operator here, yet /online works. One player gives the singular wording, two
        // give the plural.
        final String out = ServerRun.run("join Steve", "Steve /online", "join Alex", "Steve /online");
        assertLines(out, "[to Steve] §6System §8» §7Derzeit ist §a1 §7Spieler online", "[to Steve] §6System §8» §7Derzeit sind §a2 Spieler online");
    }

    @Test
    void workbenchOpensWithoutArguments() throws Exception {
        final String out = runAsOperator("Steve /werkbank", "Steve /werkbank jetzt");
        // An extra argument gets the usage line instead of opening a second workbench.
        assertLines(out, "[Steve] opens a workbench", "[to Steve] §6System §8» §7Nutze /Werkbank §7 ");
    }

    @Test
    void gamemodeSetsSelfAndOthers() throws Exception {
        // 1 gives CREATIVE and 2 gives ADVENTURE. 5 names no mode and is refused.
        final String out = runAsOperator("Steve /gamemode 1", "Steve /gamemode 2 Alex", "Steve /gamemode 5");
        assertLines(out, "[Steve] game mode CREATIVE", "[Alex] game mode ADVENTURE",
                "[to Steve] §cGamemode §8» §7Du hast §cAlex §7in den Adventure Mode gesetzt", "[to Steve] §cGamemode §8» §7Diesen Gamemode gibt es nicht");
    }

    @Test
    void repairRestoresDurabilityAndNamesTheItem() throws Exception {
        // Steve first repairs with an empty hand, then receives a damaged sword, bow and stone.
        // Hand repairs only the sword, while Alles repairs the items across the inventory. Alex's
        // stack given with 2 is named in the plural.
        final String out = runAsOperator("Steve /repair Hand", "give Steve DIAMOND_SWORD 1 40", "give Steve BOW 1 3", "give Steve STONE 1 1",
                "Steve /repair Hand", "Steve /repair Alles", "op Alex", "give Alex IRON_PICKAXE 2 7", "Alex /repair Hand", "join Bob",
                "op Bob", "give Bob STONE 5 2", "Bob /repair Hand");
        assertLines(out, "[to Steve] §6System §8» §7Du musst ein Item in der hand haben!", "[DIAMOND_SWORD] damage 0",
                "[to Steve] §6System §8» §7Du hast §6Diamantschwert §7repariert", "[DIAMOND_SWORD] damage 0", "[BOW] damage 0",
                "[to Steve] §6System §8» §7Du hast deine Items im Inventar repariert", "[IRON_PICKAXE] damage 0",
                "[to Alex] §6System §8» §7Du hast §6Eisenspitzhacken §7repariert");
        // A stone variant is a data value, not damage: it stays as it is.
        assertFalse(out.contains("[STONE] damage") || out.contains("§6Steine"), out);
    }

    @Test
    void refusesPlayersWithoutRightsAndTheConsole() throws Exception {
        // Alex has neither operator rights nor a permission, and the console is no player, so
        // neither call heals anybody.
        final String out = runAsOperator("Alex /heal", "console /heal");
        assertLines(out, "[to Alex] §6System §8» §7§cDu hast keine Rechte auf diesen Command", "[to CONSOLE] §cDu bist kein Spieler!");
        assertFalse(out.contains("health"), out);
    }
}
