/*
 * Runs the plug-in outside the IDE: the constructor fills a map of services and installs a proxied
 * Application through ApplicationManager's static field, so plug-in code that asks the application
 * for a component gets the Host classes below. openEditor records each document proxy against its
 * file in documents, which getFile and HostFileDocumentManager read later, and HostDialogPeer adds
 * each shown dialog to shownDialogs. Calls go in the order main uses: construct the host, then
 * loadPlugin, openEditor, newEvent and perform, and only then read the document and the dialogs.
 */
package jindent.plugin.idea;

import com.intellij.execution.runners.ProcessProxyFactory;
import com.intellij.ide.structureView.StructureViewFactory;
import com.intellij.lang.ASTNode;
import com.intellij.lang.Language;
import com.intellij.lang.PsiBuilder;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.DataConstants;
import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.actionSystem.Presentation;
import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.command.CommandListener;
import com.intellij.openapi.command.CommandProcessor;
import com.intellij.openapi.command.UndoConfirmationPolicy;
import com.intellij.openapi.diff.DiffRequestFactory;
import com.intellij.openapi.editor.CaretModel;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.editor.LogicalPosition;
import com.intellij.openapi.editor.SelectionModel;
import com.intellij.openapi.editor.colors.EditorColorsScheme;
import com.intellij.openapi.editor.highlighter.EditorHighlighter;
import com.intellij.openapi.fileChooser.FileSystemTreeFactory;
import com.intellij.openapi.fileEditor.FileDocumentManager;
import com.intellij.openapi.fileEditor.FileDocumentManagerListener;
import com.intellij.openapi.fileEditor.FileDocumentSynchronizationVetoListener;
import com.intellij.openapi.fileTypes.SyntaxHighlighter;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.ui.DialogWrapper;
import com.intellij.openapi.ui.DialogWrapperPeer;
import com.intellij.openapi.ui.DialogWrapperPeerFactory;
import com.intellij.openapi.vcs.FileStatusFactory;
import com.intellij.openapi.vcs.actions.VcsContextFactory;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.openapi.vfs.VirtualFileSystem;
import com.intellij.openapi.wm.IdeFrame;
import com.intellij.openapi.wm.StatusBar;
import com.intellij.openapi.wm.WindowManager;
import com.intellij.peer.PeerFactory;
import com.intellij.psi.search.scope.packageSet.PackageSetFactory;
import com.intellij.ui.UIHelper;
import com.intellij.ui.content.ContentFactory;
import com.intellij.ui.errorView.ErrorViewFactory;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xmlrpc.WebServer;
import org.apache.xmlrpc.XmlRpcServer;
import org.picocontainer.PicoContainer;
import org.w3c.dom.NodeList;

import jindent.JindentSystem;

/**
 * Plays IntelliJ IDEA's part for the plug-in, and no more: it creates the component and the action that
 * META-INF/plugin.xml names, opens editors on files, and performs the action with an event whose editor holds
 * a document. The IDE objects are java.lang.reflect.Proxy instances or small subclasses of the openapi
 * classes; whatever the plug-in does not ask of them answers null, 0 or false. Dialogs are not opened: the
 * host keeps the dialogs the plug-in shows.
 */
public class IdeaHost {
	/**
	 * Text is read and written as UTF-8 throughout the host: opening an editor, saving a document,
	 * the files' charset and the sample source.
	 */
	private static final Charset CHARSET = Charset.forName("UTF-8");

	/** The application's components and services, by class name. */
	private final Map services = new HashMap();
	/** The open documents and their files. */
	private final Map documents = new HashMap();
	/**
	 * Filled by HostDialogPeer.show, in the order the plug-in shows its dialogs.
	 */
	private final List shownDialogs = new ArrayList();
	/**
	 * Answers only getPicoContainer, with a container that holds nothing.
	 */
	private final Project project;

	public IdeaHost() {
		// Keys are the names of the openapi classes the plug-in asks for; the values are the
		// subclasses below, two of which are inner classes because they read the documents map or
		// fill shownDialogs.
		services.put(FileDocumentManager.class.getName(), new HostFileDocumentManager());
		services.put(WindowManager.class.getName(), new HostWindowManager());
		services.put(CommandProcessor.class.getName(), new HostCommandProcessor());
		services.put(PeerFactory.class.getName(), new HostPeerFactory());
		final PicoContainer picoContainer = (PicoContainer) proxy(PicoContainer.class, new Answer() {
			public Object answer(String name, Object[] args) {
				// A Class key is turned into its name and any other key is looked up as it is, so
				// getComponentInstance(FileDocumentManager.class) and the same name as a string
				// both find the HostFileDocumentManager.
				if (name.equals("getComponentInstance")) {
					return services.get(args[0] instanceof Class ? ((Class) args[0]).getName() : args[0]);
				}
				// Every other container method falls to null, 0 or false.
				return NONE;
			}
		});
		// Installed in the constructor, so the application is in place before loadPlugin creates
		// the plug-in's classes.
		HostApplicationManager.setApplication((Application) proxy(Application.class, new Answer() {
			public Object answer(String name, Object[] args) {
				// Only the getComponent overload taking a Class is answered, by the same name
				// lookup: getComponent(CommandProcessor.class) gives the HostCommandProcessor.
				if (name.equals("getComponent") && args[0] instanceof Class) {
					return services.get(((Class) args[0]).getName());
				}
				if (name.equals("getPicoContainer")) {
					return picoContainer;
				}
				// Read and write actions run at once on the calling thread, take no lock, and
				// return only after the runnable ends.
				if ((name.equals("runWriteAction") || name.equals("runReadAction")) && args[0] instanceof Runnable) {
					((Runnable) args[0]).run();
					return null;
				}
				// Gives the real answer, which is true while perform runs the action on the Swing
				// event thread.
				if (name.equals("isDispatchThread")) {
					return Boolean.valueOf(SwingUtilities.isEventDispatchThread());
				}
				return NONE;
			}
		}));
		// the project has no components or services: the code-style manager is asked only to optimize imports
		final PicoContainer projectContainer = (PicoContainer) proxy(PicoContainer.class, new Answer() {
			public Object answer(String name, Object[] args) {
				return NONE;
			}
		});
		project = (Project) proxy(Project.class, new Answer() {
			public Object answer(String name, Object[] args) {
				return name.equals("getPicoContainer") ? projectContainer : NONE;
			}
		});
	}

	/**
	 * Creates the application component and the action that META-INF/plugin.xml names: returns
	 * { component, action }.
	 */
	public Object[] loadPlugin() throws Exception {
		// Only the first implementation-class element and the first action element are used;
		// further ones in plugin.xml are ignored.
		InputStream in = getClass().getClassLoader().getResourceAsStream("META-INF/plugin.xml");
		try {
			org.w3c.dom.Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
			NodeList components = xml.getElementsByTagName("implementation-class");
			NodeList actions = xml.getElementsByTagName("action");
			// The element text is trimmed because line breaks and indentation around the class
			// name belong to it; newInstance needs a public constructor without arguments.
			Object component = Class.forName(components.item(0).getTextContent().trim()).newInstance();
			Object action = Class.forName(((org.w3c.dom.Element) actions.item(0)).getAttribute("class")).newInstance();
			return new Object[] { component, action };
		} finally {
			// Closed also when parsing or creating an instance throws.
			in.close();
		}
	}

	/**
	 * Opens an editor on the file: its document holds the file's text.
	 */
	public Editor openEditor(File file) throws IOException {
		// The whole file, decoded as UTF-8, becomes the document's text; this buffer is the
		// document's only state and every answered method shares it.
		final StringBuffer text = new StringBuffer(new String(Files.readAllBytes(file.toPath()), CHARSET));
		final Document document = (Document) proxy(Document.class, new Answer() {
			public Object answer(String name, Object[] args) {
				// Calls are serialized on the buffer, so getText never sees a replaceString half
				// done.
				synchronized (text) {
					if (name.equals("getText")) {
						return text.toString();
					}
					if (name.equals("getTextLength")) {
						return new Integer(text.length());
					}
					if (name.equals("replaceString")) {
						// replaceString(start, end, s) swaps the characters from start up to but
						// not including end: on "abc", replaceString(1, 2, "XY") gives "aXYc".
						text.replace(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), args[2].toString());
						return null;
					}
				}
				// Other document methods give null, 0 or false.
				return NONE;
			}
		});
		// The proxy itself is the key; its equals and hashCode go by identity, so only this very
		// document object finds its file.
		documents.put(document, new HostVirtualFile(file));
		// the caret stands at the start of the text, and nothing is selected
		final CaretModel caretModel = (CaretModel) proxy(CaretModel.class, new Answer() {
			public Object answer(String name, Object[] args) {
				return name.equals("getLogicalPosition") ? new LogicalPosition(0, 0) : NONE;
			}
		});
		// No method is answered, so boolean queries give false and offsets give 0.
		final SelectionModel selectionModel = (SelectionModel) proxy(SelectionModel.class, new Answer() {
			public Object answer(String name, Object[] args) {
				return NONE;
			}
		});
		// Answers only the document and the two models; any other editor getter gives null.
		return (Editor) proxy(Editor.class, new Answer() {
			public Object answer(String name, Object[] args) {
				if (name.equals("getDocument")) {
					return document;
				}
				if (name.equals("getCaretModel")) {
					return caretModel;
				}
				if (name.equals("getSelectionModel")) {
					return selectionModel;
				}
				return NONE;
			}
		});
	}

	/**
	 * Returns the file of the editor's document.
	 */
	public VirtualFile getFile(Editor editor) {
		// Null for an editor this host did not open.
		return (VirtualFile) documents.get(editor.getDocument());
	}

	/**
	 * Returns an event of the editor popup menu: the project, the editor (or null) and the selected files.
	 */
	public AnActionEvent newEvent(final Editor editor, final VirtualFile[] files) {
		DataContext dataContext = (DataContext) proxy(DataContext.class, new Answer() {
			public Object answer(String name, Object[] args) {
				// args[0] is the data key asked for; keys other than these three give null.
				if (DataConstants.PROJECT.equals(args[0])) {
					return project;
				}
				if (DataConstants.EDITOR.equals(args[0])) {
					return editor;
				}
				if (DataConstants.VIRTUAL_FILE_ARRAY.equals(args[0])) {
					return files;
				}
				return null;
			}
		});
		// The place is the editor popup menu; there is no input event and the modifiers are 0.
		return new AnActionEvent(null, dataContext, "EditorPopup", new Presentation(), null, 0);
	}

	/**
	 * Performs the action on the event thread, as IDEA does, and waits until the run it started is over.
	 */
	public void perform(final AnAction action, final AnActionEvent event) throws Exception {
		// Threads alive before the action are noted, so that afterwards only threads it started
		// are waited for.
		Set before = new HashSet(Thread.getAllStackTraces().keySet());
		// invokeAndWait blocks until actionPerformed returns on the event thread; an exception
		// thrown there comes out of perform wrapped in an InvocationTargetException.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				action.actionPerformed(event);
			}
		});
		for (Iterator i = Thread.getAllStackTraces().keySet().iterator(); i.hasNext();) {
			Thread thread = (Thread) i.next();
			// Daemon and AWT threads are skipped because they may never end and joining them would
			// hang; each other new thread is joined in turn.
			if (!before.contains(thread) && !thread.isDaemon() && !thread.getName().startsWith("AWT-")) {
				thread.join();
			}
		}
	}

	/**
	 * Returns the dialogs the plug-in has shown.
	 */
	public List getShownDialogs() {
		// The list itself, not a copy: dialogs shown later appear in it too.
		return shownDialogs;
	}

	/**
	 * Formats a Java source in an editor through the plug-in, prints the document, then opens the settings page
	 * and applies it. Settings home and trial state are folders under target/example unless the system
	 * properties jindent.home and java.util.prefs.userRoot name others. Argument: a Java source to copy into the
	 * editor (default: a small class).
	 */
	public static void main(String[] args) throws Exception {
		File folder = new File("target/example").getAbsoluteFile();
		// Each property is set only when absent, so a value given on the command line wins; both
		// are set before any plug-in code runs.
		if (System.getProperty("jindent.home") == null) {
			System.setProperty("jindent.home", new File(folder, "jindent").getPath());
		}
		if (System.getProperty("java.util.prefs.userRoot") == null) {
			System.setProperty("java.util.prefs.userRoot", new File(folder, "prefs").getPath());
		}
		// Creates target/example, which the sample source is written into.
		folder.mkdirs();
		File source = new File(folder, "Example.java");
		if (args.length > 0) {
			Files.copy(new File(args[0]).toPath(), source.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		} else {
			// The default source is a whole class written on a single line.
			Files.write(source.toPath(), "public class Example{public static void main(String[] args){System.out.println(args.length);}}\n".getBytes(CHARSET));
		}

		IdeaHost host = new IdeaHost();
		Object[] plugin = host.loadPlugin();
		// The casts rely on plugin.xml naming this component and this action first; other classes
		// there throw ClassCastException here.
		JindentComponent component = (JindentComponent) plugin[0];
		JindentFormatAction action = (JindentFormatAction) plugin[1];

		Editor editor = host.openEditor(source);
		// The event carries the editor and, as the only selected file, the editor's own file.
		host.perform(action, host.newEvent(editor, new VirtualFile[] { host.getFile(editor) }));
		System.out.println("Document after the run:");
		System.out.println(editor.getDocument().getText());
		// One line per dialog the run showed, in the order they were shown.
		for (int i = 0; i < host.getShownDialogs().size(); i++) {
			System.out.println("Dialog shown: " + ((DialogWrapper) host.getShownDialogs().get(i)).getTitle());
		}

		JComponent page = component.createComponent();
		System.out.println("Settings page \"" + component.getDisplayName() + "\": " + page.getClass().getName());
		component.apply();
		System.out.println("Settings written: " + JindentSystem.getJindentSettingsLocation());
		component.disposeUIResources();
		component.disposeComponent();
		// System.exit ends the JVM without waiting for the event thread that invokeAndWait started
		// or for any thread still running.
		System.exit(0);
	}

	// ---------------------------------------------------------------------------------------------------------

	/** What a proxy's handler gives when a method is not one it answers. */
	private static final Object NONE = new Object();

	private interface Answer {
		/**
		 * Gets the method name without parameter types, so overloads of one name share one answer;
		 * args is never null, an empty array taking its place.
		 */
		Object answer(String methodName, Object[] args);
	}

	/**
	 * Returns a proxy of the interface whose methods are answered by the answer, or, where it gives NONE, with
	 * null, 0 or false.
	 */
	private static Object proxy(final Class type, final Answer answer) {
		return Proxy.newProxyInstance(IdeaHost.class.getClassLoader(), new Class[] { type }, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				String name = method.getName();
				// Methods declared by Object never reach the answer: equals compares identity,
				// hashCode is the identity hash, and toString gives the interface name; identity
				// equality is what lets proxies serve as keys of documents.
				if (method.getDeclaringClass() == Object.class) {
					if (name.equals("equals")) {
						return Boolean.valueOf(proxy == args[0]);
					}
					return name.equals("hashCode") ? (Object) new Integer(System.identityHashCode(proxy)) : type.getName();
				}
				Object result = answer.answer(name, args == null ? new Object[0] : args);
				return result != NONE ? result : defaultValue(method.getReturnType());
			}
		});
	}

	/**
	 * boolean gives false, int and long give 0; every other type, void included, gives null.
	 */
	private static Object defaultValue(Class type) {
		if (type == boolean.class) {
			return Boolean.FALSE;
		}
		if (type == int.class) {
			return new Integer(0);
		}
		if (type == long.class) {
			return new Long(0);
		}
		return null;
	}

	/** Sets the application ApplicationManager gives out. */
	private static class HostApplicationManager extends ApplicationManager {
		static void setApplication(Application application) {
			// ourApplication is a protected static field of ApplicationManager, which this
			// subclass can set.
			ourApplication = application;
		}
	}

	/** A file on the disk. */
	private static class HostVirtualFile extends VirtualFile {
		/**
		 * Nothing is cached: every method reads the disk when it is called.
		 */
		private final File file;

		HostVirtualFile(File file) {
			this.file = file;
		}

		public String getName() { return file.getName(); }
		public VirtualFileSystem getFileSystem() { return null; }
		public String getPath() { return file.getPath(); }
		public String getUrl() { return file.toURI().toString(); }
		public boolean isWritable() { return file.canWrite(); }
		public boolean isDirectory() { return file.isDirectory(); }
		public boolean isValid() { return file.exists(); }
		/**
		 * A new wrapper each time, which still equals any other wrapper of the same folder because
		 * equals compares the File.
		 */
		public VirtualFile getParent() { return file.getParentFile() == null ? null : new HostVirtualFile(file.getParentFile()); }
		public Charset getCharset() { return CHARSET; }
		/**
		 * requestor and both stamps are ignored; FileOutputStream empties the file when it opens.
		 */
		public OutputStream getOutputStream(Object requestor, long stamp, long timeStamp) throws IOException { return new FileOutputStream(file); }
		public byte[] contentsToByteArray() throws IOException { return Files.readAllBytes(file.toPath()); }
		public long getTimeStamp() { return file.lastModified(); }
		public long getLength() { return file.length(); }
		public InputStream getInputStream() throws IOException { return new FileInputStream(file); }

		public VirtualFile[] getChildren() {
			File[] files = file.listFiles();
			// listFiles gives null when the file is not a folder or cannot be read, and so then
			// does getChildren.
			if (files == null) {
				return null;
			}
			VirtualFile[] children = new VirtualFile[files.length];
			for (int i = 0; i < files.length; i++) {
				children[i] = new HostVirtualFile(files[i]);
			}
			return children;
		}

		/**
		 * Nothing is reloaded; asynchronous and recursive are ignored and postRunnable runs at
		 * once on the calling thread.
		 */
		public void refresh(boolean asynchronous, boolean recursive, Runnable postRunnable) {
			if (postRunnable != null) {
				postRunnable.run();
			}
		}

		public boolean equals(Object o) {
			// Files compare by path, so a wrapper made anew matches the one stored in documents;
			// getDocument depends on this.
			return o instanceof HostVirtualFile && ((HostVirtualFile) o).file.equals(file);
		}

		public int hashCode() {
			return file.hashCode();
		}
	}

	/** Saves the open documents into their files. */
	private class HostFileDocumentManager extends FileDocumentManager {
		public void saveAllDocuments() {
			// Writes every open document into its file, whether it changed or not.
			for (Iterator i = documents.keySet().iterator(); i.hasNext();) {
				saveDocument((Document) i.next());
			}
		}

		public void saveDocument(Document document) {
			try {
				// The whole text replaces the file's contents as UTF-8; IOException is wrapped
				// because saveDocument declares no checked exception.
				Files.write(new File(getFile(document).getPath()).toPath(), document.getText().getBytes(CHARSET));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}

		public VirtualFile getFile(Document document) {
			return (VirtualFile) documents.get(document);
		}

		public Document getDocument(VirtualFile file) {
			// A linear search in which HostVirtualFile.equals decides, so any wrapper of the same
			// path finds the document.
			for (Iterator i = documents.entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry) i.next();
				if (entry.getValue().equals(file)) {
					return (Document) entry.getKey();
				}
			}
			return null;
		}

		public Document getCachedDocument(VirtualFile file) { return getDocument(file); }
		/**
		 * No document counts as unsaved or modified, whatever its text.
		 */
		public Document[] getUnsavedDocuments() { return new Document[0]; }
		public boolean isDocumentUnsaved(Document document) { return false; }
		public boolean isFileModified(VirtualFile file) { return false; }
		public void addFileDocumentSynchronizationVetoer(FileDocumentSynchronizationVetoListener vetoer) {}
		public void removeFileDocumentSynchronizationVetoer(FileDocumentSynchronizationVetoListener vetoer) {}
		public void addFileDocumentManagerListener(FileDocumentManagerListener listener) {}
		public void removeFileDocumentManagerListener(FileDocumentManagerListener listener) {}
		public void reloadFromDisk(Document document) {}
		/**
		 * Every file gets "\n" as its line separator, whatever it holds.
		 */
		public String getLineSeparator(VirtualFile file, Project project) { return "\n"; }
		public void reloadFiles(VirtualFile... files) {}
	}

	/** Runs commands at once. */
	private static class HostCommandProcessor extends CommandProcessor {
		/**
		 * Each overload runs the runnable at once on the calling thread; name, group, project and
		 * policy are ignored.
		 */
		public void executeCommand(Runnable runnable, String name, Object groupId) { runnable.run(); }
		public void executeCommand(Project project, Runnable runnable, String name, Object groupId) { runnable.run(); }
		public void executeCommand(Project project, Runnable runnable, String name, Object groupId, UndoConfirmationPolicy policy) { runnable.run(); }
		public void setCurrentCommandName(String name) {}
		public void setCurrentCommandGroupId(Object groupId) {}
		public Runnable getCurrentCommand() { return null; }
		public String getCurrentCommandName() { return null; }
		public Object getCurrentCommandGroupId() { return null; }
		public Project getCurrentCommandProject() { return null; }
		public void addCommandListener(CommandListener listener) {}
		public void addCommandListener(CommandListener listener, com.intellij.openapi.Disposable parentDisposable) {}
		public void removeCommandListener(CommandListener listener) {}
		/**
		 * Also runs at once; isUndoTransparentActionInProgress stays false even inside it.
		 */
		public void runUndoTransparentAction(Runnable action) { action.run(); }
		public boolean isUndoTransparentActionInProgress() { return false; }
		public void markCurrentCommandAsComplex(Project project) {}
	}

	/** Has no frames: dialogs get no parent. */
	private static class HostWindowManager extends WindowManager {
		public void doNotSuggestAsParent(Window window) {}
		/**
		 * With no parent window suggested, dialogs are made without an owner.
		 */
		public Window suggestParentWindow(Project project) { return null; }
		public StatusBar getStatusBar(Project project) { return null; }
		public JFrame getFrame(Project project) { return null; }
		public IdeFrame getIdeFrame(Project project) { return null; }
		/**
		 * Every point counts as on screen.
		 */
		public boolean isInsideScreenBounds(int x, int y, int width) { return true; }
		public boolean isInsideScreenBounds(int x, int y) { return true; }
		public IdeFrame[] getAllFrames() { return new IdeFrame[0]; }
	}

	/** Gives dialogs their peers; has nothing else. */
	private class HostPeerFactory extends PeerFactory {
		public DialogWrapperPeerFactory getDialogWrapperPeerFactory() {
			return new DialogWrapperPeerFactory() {
				// All three overloads give a HostDialogPeer; project, parent and canBeParent are
				// ignored.
				public DialogWrapperPeer createPeer(DialogWrapper wrapper, Project project, boolean canBeParent) { return new HostDialogPeer(wrapper); }
				public DialogWrapperPeer createPeer(DialogWrapper wrapper, boolean canBeParent) { return new HostDialogPeer(wrapper); }
				public DialogWrapperPeer createPeer(DialogWrapper wrapper, Component parent, boolean canBeParent) { return new HostDialogPeer(wrapper); }
			};
		}

		/**
		 * Every other factory gives null.
		 */
		public FileStatusFactory getFileStatusFactory() { return null; }
		public ProcessProxyFactory getProcessProxyFactory() { return null; }
		public PackageSetFactory getPackageSetFactory() { return null; }
		public UIHelper getUIHelper() { return null; }
		public ErrorViewFactory getErrorViewFactory() { return null; }
		public ContentFactory getContentFactory() { return null; }
		public FileSystemTreeFactory getFileSystemTreeFactory() { return null; }
		public DiffRequestFactory getDiffRequestFactory() { return null; }
		public VcsContextFactory getVcsContextFactory() { return null; }
		public StructureViewFactory getStructureViewFactory() { return null; }
		public PsiBuilder createBuilder(ASTNode tree, Language language, CharSequence seq, Project project) { return null; }
		public PsiBuilder createBuilder(ASTNode tree, Lexer lexer, Language language, CharSequence seq, Project project) { return null; }
		public XmlRpcServer createRpcServer() { return null; }
		public WebServer createWebServer(int port, InetAddress addr, XmlRpcServer xmlrpc) { return null; }
		public EditorHighlighter createEditorHighlighter(SyntaxHighlighter syntaxHighlighter, EditorColorsScheme settings) { return null; }
	}

	/** A dialog kept by the host instead of opened: show() records its wrapper. */
	private class HostDialogPeer extends DialogWrapperPeer {
		private final DialogWrapper wrapper;
		/**
		 * The content lives in a root pane with no window around it, so getWindow and getOwner
		 * give null.
		 */
		private final JRootPane rootPane = new JRootPane();
		private String title;

		HostDialogPeer(DialogWrapper wrapper) {
			this.wrapper = wrapper;
		}

		/**
		 * Records the wrapper and returns at once instead of blocking, so the plug-in's code after
		 * show goes on with no user input.
		 */
		public void show() { shownDialogs.add(wrapper); }
		public void setContentPane(JComponent content) { rootPane.setContentPane(content); }
		public Container getContentPane() { return rootPane.getContentPane(); }
		public JRootPane getRootPane() { return rootPane; }
		public void setTitle(String title) { this.title = title; }
		public String getTitle() { return title; }
		public Dimension getPreferredSize() { return rootPane.getPreferredSize(); }
		public Dimension getSize() { return rootPane.getSize(); }
		public void setSize(int width, int height) { rootPane.setSize(width, height); }
		/**
		 * Sizes the root pane to its preferred size, there being no window to pack.
		 */
		public void pack() { rootPane.setSize(rootPane.getPreferredSize()); }
		public void setUndecorated(boolean undecorated) {}
		public void addMouseListener(MouseListener listener) {}
		public void addMouseListener(MouseMotionListener listener) {}
		public void addKeyListener(KeyListener listener) {}
		public void toFront() {}
		public void toBack() {}
		protected void dispose() {}
		public Window getOwner() { return null; }
		public Window getWindow() { return null; }
		public void setModal(boolean modal) {}
		/**
		 * The dialog never appears on screen, so both queries answer false.
		 */
		public boolean isVisible() { return false; }
		public boolean isShowing() { return false; }
		public void isResizable() {}
		public void setResizable(boolean resizable) {}
		public Point getLocation() { return new Point(); }
		public void setLocation(Point location) {}
		public void setLocation(int x, int y) {}
		public void centerInParent() {}
		public void validate() {}
		public void repaint() {}
	}
}
