/*
 * Runs the command-line entry point inside the test JVM against files in a temporary folder, then
 * checks the files on disk and the captured console output. Before each test, setUp writes a Java
 * file and a text file, clears the stored trial state, resets the splash counter and sends
 * System.out into a buffer. runCommandLine loads Jindent through a fresh class loader, invokes its
 * main and returns what was printed. restoreOut puts the real stream back afterwards. The tests
 * cover in-place formatting, skipping a missing name and running a project written with
 * XMLEncoder.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.prefs.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jindent.JindentSettings;
import jindent.JindentSystem;
import jindent.commander.FileEntry;
import jindent.commander.JindentProject;
import jindent.customizer.gui.elements.RegistrationGUIObject;
import jindent.formatter.AbstractFormatter;

/**
 * The command line run in-process, behind the trial check: a fresh trial state (java.util.prefs.userRoot under
 * target/, set by surefire) and the splash counter set here.
 */
public class JindentTest {

    /**
     * A one-line class that formatting must lay out differently; the tests compare it with all
     * whitespace removed, so only layout may change.
     */
    private static final String JAVA_SOURCE = "public class A{int x;void f(){if(x>0){x=0;}}}\n";
    /**
     * Neither valid Java nor named .java, so it must come back byte for byte.
     */
    private static final String TEXT = "not { java ;\n";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File dir;
    private File javaFile;
    private File textFile;
    private PrintStream savedOut;
    private ByteArrayOutputStream console = new ByteArrayOutputStream();

    @BeforeClass
    public static void settingsHome() {
        // Set once before any test, so settings files land under the build directory.
        System.setProperty("jindent.home", new File("target/jindent-home").getAbsolutePath());
    }

    @Before
    public void setUp() throws Exception {
        dir = tmp.newFolder("src");
        javaFile = write(new File(dir, "A.java"), JAVA_SOURCE);
        textFile = write(new File(dir, "B.txt"), TEXT);
        // Clears the trial state so each test starts from the same fresh trial.
        Preferences.userNodeForPackage(RegistrationGUIObject.class).clear();
        AbstractFormatter.splashScreenCounter = 1;
        savedOut = System.out;
        // Auto-flush is on so everything main prints reaches the buffer before it is read.
        System.setOut(new PrintStream(console, true));
    }

    @After
    public void restoreOut() {
        System.setOut(savedOut);
    }

    @Test
    public void formatsJavaInPlaceAndLeavesOtherFilesAlone() throws Exception {
        String out = runCommandLine(new String[] { javaFile.getPath(), textFile.getPath() });

        String formatted = read(javaFile);
        assertFalse(JAVA_SOURCE.equals(formatted));
        // With the assertion before it, this proves the text changed only in whitespace.
        assertEquals(JAVA_SOURCE.replaceAll("\\s", ""), formatted.replaceAll("\\s", ""));
        assertEquals(TEXT, read(textFile));
        assertTrue(out.contains(javaFile.getAbsolutePath()));
        assertTrue(out.contains(textFile.getAbsolutePath()));
    }

    @Test
    public void missingNameAmongGoodOnesIsSkipped() throws Exception {
        File missing = new File(dir, "Missing.txt");
        File other = write(new File(dir, "C.txt"), TEXT);

        String out = runCommandLine(new String[] { textFile.getPath(), missing.getPath(), other.getPath() });

        assertTrue(out.contains(textFile.getAbsolutePath()));
        assertTrue(out.contains(other.getAbsolutePath()));
        // The missing name must never be printed, and the run must not create it.
        assertFalse(out.contains(missing.getName()));
        assertFalse(missing.exists());
    }

    @Test
    public void runsProjectWrittenWithXMLEncoder() throws Exception {
        JindentSettings settings = JindentSystem.getDefaultJindentSettings();
        settings.setBoolean("test.flag", true);
        JindentProject project = new JindentProject();
        project.setJindentSettings(settings);
        project.setFileEntries(new FileEntry[] { new FileEntry(dir, false) });
        File xml = tmp.newFile("project.xml");
        XMLEncoder encoder = new XMLEncoder(new FileOutputStream(xml));
        encoder.writeObject(project);
        encoder.close();

        String out = runCommandLine(new String[] { "", xml.getPath() });

        assertTrue(out.contains(javaFile.getAbsolutePath()));
        assertTrue(out.contains(textFile.getAbsolutePath()));
        XMLDecoder decoder = new XMLDecoder(new FileInputStream(xml));
        JindentProject read = (JindentProject) decoder.readObject();
        decoder.close();
        // Decoding the file again shows that it still yields a project carrying the custom flag.
        assertTrue(read.getJindentSettings().getBoolean("test.flag"));
    }

    /**
     * Runs Jindent.main on a class loaded afresh, since the command line keeps its input in static fields.
     */
    private String runCommandLine(String[] args) throws Exception {
        final ClassLoader parent = JindentTest.class.getClassLoader();
        // Reads the raw bytes of Jindent.class from the default package through the test's own
        // loader.
        InputStream in = parent.getResourceAsStream("Jindent.class");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1; b = in.read()) {
            bytes.write(b);
        }
        in.close();
        final byte[] code = bytes.toByteArray();
        // Child-first for Jindent alone: every other class still comes from the parent, so only
        // Jindent's static fields start fresh on each call.
        ClassLoader loader = new ClassLoader(parent) {
            protected synchronized Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.equals("Jindent")) {
                    return super.loadClass(name, resolve);
                }
                // Reuses the class if this loader already defined it, since defining it twice in
                // one loader throws LinkageError.
                Class c = findLoadedClass(name);
                return c != null ? c : defineClass(name, code, 0, code.length);
            }
        };
        // Invoked reflectively, because the class defined by this loader is not the one the test
        // was compiled against.
        loader.loadClass("Jindent").getMethod("main", new Class[] { String[].class })
                .invoke(null, new Object[] { args });
        // Holds everything printed since setUp, because the buffer is never reset between calls.
        return console.toString();
    }

    private static File write(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }
}
