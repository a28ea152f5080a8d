/*
 * Runs StandInServer once per test on console lines joined by newlines and captures everything it
 * prints to System.out as UTF-8 text. It also offers ordered line matching and file reading for
 * the assertions. Files a run writes stay under plugins until the next run deletes them.
 */
package app;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import standin.StandInServer;

/** Starts the stand-in server on a fresh plugins folder, feeds it console lines and returns what it printed. */
final class ServerRun {

    static String run(final String... lines) throws Exception {
        // Deletes the whole plugins tree so files from an earlier run cannot leak in. Reverse
        // order visits children before their folders, which must be empty before they can be
        // deleted.
        if (new File("plugins").exists()) {
            try (Stream<Path> files = Files.walk(new File("plugins").toPath())) {
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        final PrintStream console = System.out;
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush is on, and the previous stream is restored in finally even if the run throws.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            StandInServer.run(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
        } finally {
            System.setOut(console);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    /** Each line was printed whole, in this order. */
    static void assertLines(final String out, final String... lines) {
        int from = 0;
        for (final String line : lines) {
            // The leading newline lets the first output line match. The needle also needs a
            // trailing newline, so the last output line must end with one. Example: for out a\nb\n
            // and line b, the search in \na\nb\n finds index 2.
            final int at = ("\n" + out).indexOf("\n" + line + "\n", from);
            assertTrue(at >= 0, "missing after position " + from + ": " + line + "\n--- output:\n" + out);
            // The search moves past the matched line's start, so a repeated expected line needs a
            // second occurrence. The very next line can still match from this line's closing
            // newline.
            from = at + line.length();
        }
    }

    static String file(final String path) throws Exception {
        return Files.readString(new File(path).toPath(), StandardCharsets.UTF_8);
    }
}
