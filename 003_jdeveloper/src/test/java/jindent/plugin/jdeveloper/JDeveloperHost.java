package jindent.plugin.jdeveloper;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.SwingUtilities;

import jindent.JindentSystem;

import oracle.ide.IdeAction;
import oracle.ide.addin.Context;
import oracle.ide.config.IdeSettings;
import oracle.ide.editor.EditorFrame;
import oracle.ide.editor.EditorManager;
import oracle.ide.log.AbstractLogPage;
import oracle.ide.log.LogManager;
import oracle.ide.model.DeployableTextNode;
import oracle.ide.model.Element;
import oracle.ide.model.TextNode;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.ceditor.CodeEditor;

/**
 * Plays JDeveloper's part for the add-in, and no more, with the stand-in of JDeveloper's API (stubs/jdeveloper):
 * it initializes the add-in, opens editors and navigator selections, invokes the add-in's commands, and builds
 * the preference pages the add-in registered.
 */
public class JDeveloperHost {
	private static final Charset CHARSET = Charset.forName("UTF-8");

	/**
	 * Opens an editor on the file and returns the context of the editor: the editor's frame as view, the
	 * file's node as document and selection.
	 */
	public Context openEditor(File file) {
		DeployableTextNode node = new DeployableTextNode(file);
		CodeEditor editor = new CodeEditor(node);
		// Added to the editor manager's list as well as returned, so a lookup through the manager
		// also finds the editor.
		EditorManager.getEditorManager().getAllEditors().add(editor);
		return new Context(new EditorFrame(editor), node, new Element[] { node });
	}

	/**
	 * Returns the context of the navigator with the files selected.
	 */
	public Context selectInNavigator(File[] files) {
		Element[] selection = new Element[files.length];
		for (int i = 0; i < files.length; i++) {
			selection[i] = new DeployableTextNode(files[i]);
		}
		return new Context(null, null, selection);
	}

	/**
	 * Invokes the command on the event thread, as JDeveloper does, and waits until the run it started is over.
	 * Returns what the controller answered.
	 */
	public boolean invoke(final JindentAddin addin, int commandId, final Context context) throws Exception {
		final IdeAction action = IdeAction.find(commandId);
		// A one-element array because the anonymous Runnable may only use final locals, yet must
		// hand back the answer.
		final boolean[] handled = new boolean[1];
		// Threads alive before the command, so those the command starts can be told apart
		// afterwards.
		Set before = new HashSet(Thread.getAllStackTraces().keySet());
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				handled[0] = addin.handleEvent(action, context);
			}
		});
		// The thread list is read again once the event thread returns. A thread that already ended
		// is not in it, and one started after this read is not waited for.
		for (Iterator i = Thread.getAllStackTraces().keySet().iterator(); i.hasNext();) {
			Thread thread = (Thread) i.next();
			// Daemon threads and AWT threads are skipped because they do not end when the run
			// ends, so join would block.
			if (!before.contains(thread) && !thread.isDaemon() && !thread.getName().startsWith("AWT-")) {
				thread.join();
			}
		}
		return handled[0];
	}

	/**
	 * Returns the text the node holds.
	 */
	public static String getText(TextNode node) throws IOException {
		Reader reader = node.getReader();
		StringBuffer text = new StringBuffer();
		int c;
		// read gives an int so that -1 can mark the end apart from every char value.
		while ((c = reader.read()) >= 0) {
			text.append((char) c);
		}
		return text.toString();
	}

	/**
	 * Builds the page of the navigable, as the preferences dialog does, and those of its children.
	 */
	public void buildPreferencePages(Navigable navigable, String indent) throws Exception {
		DefaultTraversablePanel page = newPage(navigable);
		System.out.println(indent + navigable.getLabel() + ": " + page.getClass().getName());
		for (int i = 0; i < navigable.getChildren().length; i++) {
			// Each level indents two spaces more: a root gets "  " from main, its children "    ".
			buildPreferencePages(navigable.getChildren()[i], indent + "  ");
		}
	}

	/**
	 * Builds the page of the navigable, as the preferences dialog does.
	 */
	private static DefaultTraversablePanel newPage(Navigable navigable) throws Exception {
		// Throws NoSuchMethodException when no public constructor takes the navigable's types, and
		// ClassCastException when the page is not a DefaultTraversablePanel.
		return (DefaultTraversablePanel) navigable.getPanelClass().getConstructor(navigable.getConstructorTypes())
				.newInstance(navigable.getConstructorArgs());
	}

	/**
	 * Initializes the add-in, formats a Java source in an editor through the add-in's format command, prints
	 * the editor's text and the log pages, then builds the preference pages and leaves the first one, which
	 * writes the settings. Settings home and trial state are folders under target/example unless the system
	 * properties jindent.home and java.util.prefs.userRoot name others. Argument: a Java source to copy into
	 * the editor (default: a small class).
	 */
	public static void main(String[] args) throws Exception {
		File folder = new File("target/example").getAbsoluteFile();
		// Set only when absent, so values given with -D win. Both must be set before anything
		// reads them.
		if (System.getProperty("jindent.home") == null) {
			System.setProperty("jindent.home", new File(folder, "jindent").getPath());
		}
		if (System.getProperty("java.util.prefs.userRoot") == null) {
			System.setProperty("java.util.prefs.userRoot", new File(folder, "prefs").getPath());
		}
		folder.mkdirs();
		File source = new File(folder, "Example.java");
		if (args.length > 0) {
			// REPLACE_EXISTING because Example.java is left behind by an earlier run.
			Files.copy(new File(args[0]).toPath(), source.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		} else {
			Files.write(source.toPath(), "public class Example{public static void main(String[] args){System.out.println(args.length);}}\n".getBytes(CHARSET));
		}

		JDeveloperHost host = new JDeveloperHost();
		JindentAddin addin = new JindentAddin();
		addin.initialize();

		Context context = host.openEditor(source);
		host.invoke(addin, JindentAddin.FORMAT_EDITOR_ID, context);
		System.out.println("Editor text after the run:");
		System.out.println(getText((TextNode) context.getDocument()));
		List pages = LogManager.getIdeLogWindow().getPages();
		for (int i = 0; i < pages.size(); i++) {
			AbstractLogPage page = (AbstractLogPage) pages.get(i);
			Component gui = page.getGUI();
			System.out.println("Log page: " + page.getClass().getName() + (page == LogManager.getIdeLogWindow().getSelectedPage() ? " (in front)" : "") + ", showing " + gui.getClass().getName());
		}

		System.out.println("Preference pages:");
		List roots = IdeSettings.getRegisteredUI();
		for (int i = 0; i < roots.size(); i++) {
			host.buildPreferencePages((Navigable) roots.get(i), "  ");
		}
		// Throws when no page is registered. Leaving the page with onExit writes the settings, as
		// the dialog would when the user leaves it.
		DefaultTraversablePanel page = newPage((Navigable) roots.get(0));
		page.onEntry(new TraversableContext());
		page.onExit(new TraversableContext());
		System.out.println("Settings written: " + JindentSystem.getJindentSettingsLocation());
		addin.shutdown();
		// An explicit exit, because the AWT event thread is not a daemon thread and would keep the
		// VM running.
		System.exit(0);
	}
}
