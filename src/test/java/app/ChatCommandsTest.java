/*
 * Drives the server through ServerRun with chat commands from an operator and from the console. It
 * checks the broadcast lines they produce, in order, with & codes turned into § codes.
 */
package app;

import static app.ServerRun.assertLines;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ChatCommandsTest {

    @Test
    void broadcastTurnsColourCodes() throws Exception {
        // The last /broadcast has no text, so Steve only gets the usage line back. Each expected
        // broadcast ends with a space after its last word.
        final String out = ServerRun.run("join Steve", "op Steve", "Steve /broadcast hallo &cwelt", "console /broadcast &aalle", "Steve /broadcast");
        assertLines(out, "[Broadcast] §eBroadcast §8» §7hallo §cwelt ", "[Broadcast] §eBroadcast §8» §7§aalle ",
                "[to Steve] §6System §8» §7Nutze /Broadcast §7<Nachricht>");
    }

    @Test
    void sayBroadcastsAsTheServer() throws Exception {
        final String out = ServerRun.run("join Steve", "op Steve", "Steve /say hallo &bwelt", "console /say konsole");
        assertLines(out, "[Broadcast] §4SERVER §8» §7hallo §bwelt ", "[Broadcast] §4SERVER §8» §7konsole ");
    }

    @Test
    void clearChatSendsHundredEmptyLinesThenWhoClearedIt() throws Exception {
        final String out = ServerRun.run("join Steve", "op Steve", "Steve /clearchat");
        // Only exact matches are counted, so the closing message, which has text after the prefix,
        // is not among the 100 empty broadcasts.
        assertEquals(100, out.lines().filter("[Broadcast] "::equals).count());
        assertLines(out, "[Broadcast] ", "[Broadcast] §6System §8» §7Der Chat wurde von §aSteve §7geleert.");
    }
}
