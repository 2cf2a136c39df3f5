/*
 * Drives CommandRunner over real files in a temporary folder and checks two outputs: the progress
 * stream handed to its OutputWriter, and System.out, which setUp redirects into the reports buffer
 * so that error reports can be read back. Each test queues commands with addCommand, calls start,
 * and then inspects the buffers and the files written. System.out is swapped for each test and put
 * back after it.
 */
package jindent.plugin.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jindent.JindentSystem;
import jindent.plugin.batch.files.DestinationFileWithBackup;
import jindent.plugin.batch.files.SourceFile;
import jindent.plugin.batch.files.SourceFileWithBackup;
import jindent.plugin.batch.output.OutputWriter;
import jindent.plugin.format.FormatAndCopyFile;
import jindent.plugin.format.ShowFileName;

public class CommandRunnerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ByteArrayOutputStream progress = new ByteArrayOutputStream();
    private ByteArrayOutputStream reports = new ByteArrayOutputStream();
    private PrintStream savedOut;
    private CommandRunner runner;

    @Before
    public void setUp() {
        // Points jindent.home at a folder under target before setUp reads the default settings on
        // its last line.
        System.setProperty("jindent.home", new File("target/jindent-home").getAbsolutePath());
        // The real System.out is kept so restoreOut can put it back.
        savedOut = System.out;
        System.setOut(new PrintStream(reports, true));
        // The runner's progress lines go to the progress buffer, apart from the reports that reach
        // System.out.
        runner = new CommandRunner(false, new OutputWriter(new PrintStream(progress, true)));
        runner.setJindentSettings(JindentSystem.getDefaultJindentSettings());
    }

    @After
    public void restoreOut() {
        // Runs after each test, a failed one too, so a redirected System.out never leaks into
        // later tests.
        System.setOut(savedOut);
    }

    @Test
    public void fileThatCannotBeWrittenGetsErrorReportAndRunGoesOn() throws IOException {
        // blocker is an ordinary file, so a destination of blocker/a.txt cannot be created: its
        // parent is a file, not a folder.
        File blocker = tmp.newFile("blocker");
        File a = write(tmp.newFile("a.txt"), "a");
        File b = write(tmp.newFile("b.txt"), "b");
        // The out folder does not exist yet; the check on b.txt below expects the run to create
        // it.
        File target = new File(tmp.getRoot(), "out");
        runner.addCommand(new FormatAndCopyFile(new SourceFileWithBackup(a),
                new DestinationFileWithBackup(new File(blocker, "a.txt")), true));
        runner.addCommand(new FormatAndCopyFile(new SourceFileWithBackup(b),
                new DestinationFileWithBackup(new File(target, "b.txt")), true));

        runner.start();

        // Only the failing file a is named in the reports, and b, queued after it, is still copied
        // with its text "b".
        assertTrue(reports.toString().contains(a.getAbsolutePath()));
        assertFalse(reports.toString().contains(b.getAbsolutePath()));
        assertEquals("b", new String(Files.readAllBytes(new File(target, "b.txt").toPath()), "UTF-8"));
    }

    @Test
    public void eachStartRunsOnlyWhatWasQueuedSinceTheLastOne() throws IOException {
        File a = write(tmp.newFile("a.txt"), "a");
        File b = write(tmp.newFile("b.txt"), "b");

        // If start kept the commands queued before it, the second start would print a's path again
        // and progress would hold three lines instead of two.
        runner.addCommand(new ShowFileName(new SourceFile(a)));
        runner.start();
        runner.addCommand(new ShowFileName(new SourceFile(b)));
        runner.start();

        assertEquals(a.getAbsolutePath() + System.lineSeparator() + b.getAbsolutePath() + System.lineSeparator(),
                progress.toString());
    }

    /**
     * Writes the text as UTF-8 and returns the same file, so it can wrap tmp.newFile in one
     * expression.
     */
    private static File write(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }
}
