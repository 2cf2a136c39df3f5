/*
 * Tests the plug-in loaded once per class through IdeaHost, which hands back the settings
 * component and the format action that every test shares. The class setup points jindent.home at
 * target/jindent-home and deletes the settings file before loading, so the plug-in starts without
 * settings. Before each test, the trial preferences and the splash counter are reset. The tests
 * cover formatting an open editor, a failed write being reported, and apply writing the page's
 * settings.
 */
package jindent.plugin.idea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.vfs.VirtualFile;

import java.io.File;
import java.nio.file.Files;
import java.util.prefs.Preferences;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jindent.JindentSettings;
import jindent.JindentSystem;
import jindent.customizer.gui.elements.RegistrationGUIObject;
import jindent.formatter.AbstractFormatter;
import jindent.plugin.PluginDataHolder;
import jindent.plugin.file.PluginFileException;
import jindent.plugin.idea.file.IdeaPluginFile;

/**
 * The plug-in in the example's host (IdeaHost), started for the first time: no settings file. Formatting starts
 * behind the trial check: a fresh trial state (java.util.prefs.userRoot under target/, set by surefire) and the
 * splash counter set here.
 */
public class IdeaPluginTest {
	/**
	 * One compact line, so formatting surely changes it; the tests then compare the text with all
	 * whitespace removed, so "if(x>0)" and "if (x > 0)" count as equal.
	 */
	private static final String SOURCE = "public class A{int x;void f(){if(x>0){x=0;}}}\n";

	private static IdeaHost host;
	private static JindentComponent component;
	private static JindentFormatAction action;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void loadPlugin() throws Exception {
		// Set before the settings location is read and before the plug-in loads, so both use the
		// folder under target.
		System.setProperty("jindent.home", new File("target/jindent-home").getAbsolutePath());
		new File(JindentSystem.getJindentSettingsLocation()).delete();
		host = new IdeaHost();
		// Index 0 must be the component and index 1 the action, or the casts throw
		// ClassCastException.
		Object[] plugin = host.loadPlugin();
		component = (JindentComponent) plugin[0];
		action = (JindentFormatAction) plugin[1];
	}

	@Before
	public void behindTrialCheck() throws Exception {
		// Resets the trial state before every test, so one test's run does not carry over into the
		// next.
		Preferences.userNodeForPackage(RegistrationGUIObject.class).clear();
		AbstractFormatter.splashScreenCounter = 1;
	}

	/**
	 * Two minutes; the test fails instead of hanging if the formatting run never ends.
	 */
	@Test(timeout = 120000)
	public void formatsTheDocumentOfTheEditor() throws Exception {
		File file = tmp.newFile("A.java");
		Files.write(file.toPath(), SOURCE.getBytes("UTF-8"));
		Editor editor = host.openEditor(file);

		host.perform(action, host.newEvent(editor, new VirtualFile[] { host.getFile(editor) }));

		String text = editor.getDocument().getText();
		// Inequality proves the text changed; the next check proves that only whitespace changed.
		assertFalse(SOURCE.equals(text));
		assertEquals(SOURCE.replaceAll("\\s", ""), text.replaceAll("\\s", ""));
	}

	@Test(expected = PluginFileException.class)
	public void aFailedWriteWithoutADocumentIsReported() throws Exception {
		// the host keeps the opened document and saves it on later runs, so its file stays out of tmp
		File file = new File("target/B.java");
		Files.write(file.toPath(), SOURCE.getBytes("UTF-8"));
		// Only the virtual file is given and every other argument is null, so the write has no
		// document to go through.
		IdeaPluginFile pluginFile = new IdeaPluginFile(null, null, host.getFile(host.openEditor(file)), null, null);
		file.delete();
		// A directory now stands at the file's path, so writing the content there fails.
		file.mkdir();
		try {
			pluginFile.setContent(SOURCE);
		} finally {
			// Removes the directory whether or not the write throws, so a later run can write
			// target/B.java again.
			file.delete();
		}
	}

	@Test
	public void applyWritesTheSettingsOfThePage() throws Exception {
		File settingsFile = new File(JindentSystem.getJindentSettingsLocation());
		// Deleted so the assertion can pass only if apply writes the file anew.
		settingsFile.delete();
		// The page is created before apply, matching the order the settings dialog follows.
		component.createComponent();
		PluginDataHolder.getInstance().getJindentSettings().setBoolean("test.flag", true);

		component.apply();

		assertTrue(JindentSettings.createFromFileAndCheckVersion(settingsFile.getPath()).getBoolean("test.flag"));
	}
}
