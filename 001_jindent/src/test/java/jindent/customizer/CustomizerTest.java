/*
 * Builds fresh customizer data and default settings for each test and joins them through connect,
 * which attaches the settings, refreshes the GUI and records every later event in events. The
 * tests check that choosing a tree node switches the shown tab pane, that setting GUI objects are
 * enabled only once settings are connected, and that edits to a text or a user variable land in
 * the settings and raise events. The after hook disposes, on the event thread, any frame a test
 * opened.
 */
package jindent.customizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Test;

import jindent.JindentSettings;
import jindent.JindentSystem;
import jindent.customizer.event.CustomizerEvent;
import jindent.customizer.event.CustomizerEventListener;
import jindent.customizer.gui.elements.GUIObject;
import jindent.customizer.gui.settings.TextGUIObject;
import jindent.customizer.gui.settings.UserVariablesGUIObject;
import jindent.settings.TextSetting;
import jindent.settings.UserVariablesSetting;
import jindent.settings.uservariables.UserVariable;

/** Opens windows: run under Xvfb. */
public class CustomizerTest
{
    /**
     * JUnit makes a new test instance per method, so each test gets its own data, settings and
     * event list.
     */
    private final CustomizerData data = JindentSystem.newCustomizerDataInstance(1);
    private final JindentSettings settings = JindentSystem.getDefaultJindentSettings();
    private final List events = new ArrayList();
    private JFrame frame;

    /**
     * The listener is added after updateGUI, so any events the refresh fires stay out of events,
     * and the event counts start from the test's own actions.
     */
    private void connect()
    {
        data.connectSettings(settings);
        data.updateGUI();
        data.getEventHandler().addEventListener(new CustomizerEventListener()
        {
            public void eventOccurred(CustomizerEvent event)
            {
                events.add(event);
            }
        });
    }

    @After
    public void closeFrame() throws Exception
    {
        if (frame != null) {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    frame.dispose();
                }
            });
        }
    }

    @Test
    public void choosingAPageInTheTreeShowsItsTabs() throws Exception
    {
        // Runs wholly on the event thread, because it builds, shows and queries Swing components.
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                CustomizerPanel panel = new CustomizerPanel(data);
                connect();
                frame = new JFrame();
                frame.getContentPane().add(panel);
                frame.pack();
                frame.setVisible(true);

                JTree tree = (JTree) find(panel, JTree.class);
                // Takes the root's first child and selects its path.
                CustomizerTreeNode environment = (CustomizerTreeNode) data.getRoot().getChildAt(0);
                tree.setSelectionPath(new TreePath(environment.getPath()));
                CustomizerTabbedPane shown = visibleTabbedPane(panel);
                assertEquals(environment.countTabs(), shown.getTabCount());

                tree.setSelectionPath(new TreePath(data.getRoot().getPath()));
                assertEquals(data.getRoot().countTabs(), visibleTabbedPane(panel).getTabCount());
                // Selecting the root must show a different pane from the one shown for the child.
                assertFalse(visibleTabbedPane(panel) == shown);
            }
        });
    }

    @Test
    public void settingGUIObjectsAreUsableOnlyWhileTheSettingsHoldTheirSetting()
    {
        TextGUIObject text = (TextGUIObject) guiObject(TextGUIObject.class);
        // Before any settings are connected, the constraint update leaves the text component
        // disabled.
        data.getConstraintsHandler().update();
        assertFalse(text.getJTextComponent().isEnabled());

        connect();
        assertTrue(text.getJTextComponent().isEnabled());
    }

    @Test
    public void anEditedTextLandsInTheConnectedSettings()
    {
        connect();
        TextGUIObject text = (TextGUIObject) guiObject(TextGUIObject.class);

        text.getJTextComponent().setText("header $date$");

        // The GUI object holds the very setting stored in the settings, so the text edit lands
        // there directly.
        assertSame(text.getSetting(), settings.getSetting(((TextSetting) text.getSetting()).getName()));
        assertEquals("header $date$", ((TextSetting) text.getSetting()).getValue());
        CustomizerEvent last = (CustomizerEvent) events.get(events.size() - 1);
        // The last event has ID 0 and carries the edited GUI object as its parameter.
        assertEquals(0, last.getID());
        assertSame(text, last.getParam());
    }

    @Test
    public void aUserVariableAddedShowsInTheTableAndItsEditsLandInTheSettings()
    {
        connect();
        UserVariablesGUIObject variables = (UserVariablesGUIObject) guiObject(UserVariablesGUIObject.class);
        UserVariablesSetting setting = (UserVariablesSetting) variables.getSetting();
        TableModel model = ((JTable) find(variables.getComponent(), JTable.class)).getModel();

        variables.addVariable("author", "someone");
        // Edits column 1, the value, of the new row 0 through the table model.
        model.setValueAt("someone else", 0, 1);

        assertEquals(1, model.getRowCount());
        assertEquals("author", model.getValueAt(0, 0));
        Iterator it = setting.variableIterator();
        UserVariable variable = (UserVariable) it.next();
        assertEquals("author", variable.getName());
        assertEquals("someone else", variable.getValue());
        assertFalse(it.hasNext());
        // Only one event is recorded across both the addition and the edit.
        assertEquals(1, events.size());
    }

    /**
     * Returns the first GUI object of the given type, or fails with an AssertionError naming the
     * type.
     */
    private GUIObject guiObject(Class type)
    {
        for (Iterator i = data.getGUIObjects().iterator(); i.hasNext();) {
            GUIObject guiObject = (GUIObject) i.next();
            if (type.isInstance(guiObject)) {
                return guiObject;
            }
        }
        throw new AssertionError("no " + type.getName());
    }

    /**
     * Depth-first search that includes c itself, returning the first component of the type.
     */
    private static Component find(Component c, Class type)
    {
        if (type.isInstance(c)) {
            return c;
        }
        if (c instanceof Container) {
            Component[] children = ((Container) c).getComponents();
            for (int i = 0; i < children.length; i++) {
                Component found = find(children[i], type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first CustomizerTabbedPane that is showing, which needs it and all its ancestors
     * visible in a displayed window.
     */
    private static CustomizerTabbedPane visibleTabbedPane(Component c)
    {
        if (c instanceof CustomizerTabbedPane && c.isShowing()) {
            return (CustomizerTabbedPane) c;
        }
        if (c instanceof Container) {
            Component[] children = ((Container) c).getComponents();
            for (int i = 0; i < children.length; i++) {
                CustomizerTabbedPane found = visibleTabbedPane(children[i]);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
