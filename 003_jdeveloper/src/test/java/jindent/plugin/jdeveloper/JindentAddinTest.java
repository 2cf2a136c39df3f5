/*
 * Tests JindentAddin through JDeveloperHost with one add-in initialized per class on a fresh
 * settings home. It formats both an editor's text (FORMAT_EDITOR_ID) and a file selected in the
 * navigator (FORMAT_FILES_ID). Each run must report the command as handled and must change only
 * whitespace.
 */
package jindent.plugin.jdeveloper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.prefs.Preferences;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jindent.JindentSystem;
import jindent.customizer.gui.elements.RegistrationGUIObject;
import jindent.formatter.AbstractFormatter;

import oracle.ide.addin.Context;
import oracle.ide.model.TextNode;

/**
 * The add-in in the example's host (JDeveloperHost), started for the first time: no settings file. Formatting
 * starts behind the trial check: a fresh trial state (java.util.prefs.userRoot under target/, set by surefire)
 * and the splash counter set here.
 */
public class JindentAddinTest {
	private static final String SOURCE = "public class A{int x;void f(){if(x>0){x=0;}}}\n";

	private static JDeveloperHost host;
	private static JindentAddin addin;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void initializeAddin() {
		System.setProperty("jindent.home", new File("target/jindent-home").getAbsolutePath());
		// Deleting the settings before initialize makes the add-in start as on a first start.
		new File(JindentSystem.getJindentSettingsLocation()).delete();
		host = new JDeveloperHost();
		addin = new JindentAddin();
		// Runs once for the class; invoke looks up the command's action by id among those already
		// made.
		addin.initialize();
	}

	@Before
	public void behindTrialCheck() throws Exception {
		Preferences.userNodeForPackage(RegistrationGUIObject.class).clear();
		AbstractFormatter.splashScreenCounter = 1;
	}

	@Test(timeout = 120000)
	public void formatsTheTextOfTheEditor() throws Exception {
		Context context = host.openEditor(write("A.java"));

		// invoke waits for the non-daemon threads the run started, so the text read next is the
		// formatted one.
		assertTrue(host.invoke(addin, JindentAddin.FORMAT_EDITOR_ID, context));

		assertFormatted(JDeveloperHost.getText((TextNode) context.getDocument()));
	}

	@Test(timeout = 120000)
	public void formatsAFileSelectedInTheNavigator() throws Exception {
		File file = write("B.java");

		// The navigator context carries no view or document, only the selection, so the result is
		// read back from the file on disk.
		assertTrue(host.invoke(addin, JindentAddin.FORMAT_FILES_ID, host.selectInNavigator(new File[] { file })));

		assertFormatted(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
	}

	private File write(String name) throws Exception {
		// Each test gets its own file in the temporary folder, which is removed after the test.
		File file = tmp.newFile(name);
		Files.write(file.toPath(), SOURCE.getBytes("UTF-8"));
		return file;
	}

	private static void assertFormatted(String text) {
		assertFalse(SOURCE.equals(text));
		assertEquals(SOURCE.replaceAll("\\s", ""), text.replaceAll("\\s", ""));
	}
}
