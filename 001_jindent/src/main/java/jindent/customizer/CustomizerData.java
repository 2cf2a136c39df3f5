package jindent.customizer;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import jindent.JindentSettings;
import jindent.SettingsUtils;
import jindent.customizer.event.CustomizerEvent;
import jindent.customizer.event.CustomizerEventHandler;
import jindent.customizer.gui.elements.AboutGUIObject;
import jindent.customizer.gui.elements.GUIObject;
import jindent.customizer.gui.elements.GUITab;
import jindent.customizer.gui.elements.RegistrationGUIObject;
import jindent.customizer.gui.settings.TextGUIObject;
import jindent.customizer.gui.settings.UserVariablesGUIObject;

/**
 * Everything one customizer works on: the tree of pages with their GUI objects, the event
 * handler, the constraints handler and the connected settings. The settings are edited in
 * place, never copied.
 */
public class CustomizerData
{
    private CustomizerEventHandler eventHandler = new CustomizerEventHandler();
    /**
     * Created with this object before root is set. getGUIObjects() would fail if the handler ran
     * update() that early.
     */
    private ConstraintsHandler constraintsHandler = new ConstraintsHandler(this);
    private CustomizerTreeNode root;
    private JindentSettings connectedSettings;
    /**
     * Starts as the sample, so the previews have text before any tab with a preview has been
     * shown.
     */
    private String preview = SAMPLE;

    /** The sample source the preview formats. */
    private static final String SAMPLE =
              "package sample;\n"
            + "\n"
            + "public class Sample {\n"
            + "    private int count;\n"
            + "\n"
            + "    public int next(int step) {\n"
            + "        if (step > 0) { count += step; } else { count++; }\n"
            + "        return count;\n"
            + "    }\n"
            + "}\n";

    /**
     * @param kind the kind of customizer (1: inside an IDE); every kind gets the same pages
     */
    public CustomizerData(int kind)
    {
        root = createTree();
    }

    /**
     * The pages whose GUI objects exist: about and registration on the root page, the user
     * variables and the text settings that take environment variables on the environment
     * page.
     */
    private CustomizerTreeNode createTree()
    {
        CustomizerTreeNode rootNode = new CustomizerTreeNode("");
        // A null preview means choosing this tab leaves the current preview and fires no tab
        // event.
        GUITab aboutTab = new GUITab("", null);
        aboutTab.addGUIObject(new AboutGUIObject(this));
        rootNode.addTab(aboutTab);
        GUITab registrationTab = new GUITab("", null);
        registrationTab.addGUIObject(new RegistrationGUIObject(this));
        rootNode.addTab(registrationTab);

        CustomizerTreeNode environmentNode = new CustomizerTreeNode("");
        // This tab has a preview, so choosing it makes SAMPLE the preview text and fires a
        // tab-selected event.
        GUITab variablesTab = new GUITab("", SAMPLE);
        variablesTab.addGUIObject(new UserVariablesGUIObject(this,
                SettingsUtils.createEnvironmentKey("")));
        environmentNode.addTab(variablesTab);
        GUITab textTab = new GUITab("", SAMPLE);
        // the templates (header, footer) the environment variables are inserted into
        textTab.addGUIObject(new TextGUIObject(this, SettingsUtils.createSettingKey("", "")));
        textTab.addGUIObject(new TextGUIObject(this, SettingsUtils.createSettingKey("", "")));
        environmentNode.addTab(textTab);
        rootNode.add(environmentNode);
        return rootNode;
    }

    public CustomizerEventHandler getEventHandler()
    {
        return eventHandler;
    }

    public ConstraintsHandler getConstraintsHandler()
    {
        return constraintsHandler;
    }

    public CustomizerTreeNode getRoot()
    {
        return root;
    }

    /**
     * The GUI objects edit these settings themselves from now on.
     */
    public void connectSettings(JindentSettings settings)
    {
        // Only stores the reference. The GUI shows the settings after updateGUI() is called.
        connectedSettings = settings;
    }

    public JindentSettings getConnectedSettings()
    {
        return connectedSettings;
    }

    /**
     * Shows the connected settings in every GUI object, updates the constraints and tells
     * the listeners (the previews) that the settings shown have changed.
     */
    public void updateGUI()
    {
        // Every object shows its value first. The constraints are updated next, and the event
        // fires last, so listeners find the GUI already updated.
        for (Iterator i = getGUIObjects().iterator(); i.hasNext();) {
            ((GUIObject) i.next()).updateGUI();
        }
        constraintsHandler.update();
        eventHandler.fireEvent(new CustomizerEvent(this, CustomizerEvent.SETTING_CHANGED));
    }

    /**
     * @return the GUI objects of every tab of every page
     */
    List getGUIObjects()
    {
        // A new list on every call; changing it does not change the tabs.
        List guiObjects = new ArrayList();
        // Depth-first order visits children before their parent, so the environment page's objects
        // come before the root page's.
        for (Enumeration e = root.depthFirstEnumeration(); e.hasMoreElements();) {
            CustomizerTreeNode node = (CustomizerTreeNode) e.nextElement();
            for (int i = 0; i < node.countTabs(); i++) {
                GUITab tab = node.getTab(i);
                for (int j = 0; j < tab.countGUIObjects(); j++) {
                    guiObjects.add(tab.getGUIObject(j));
                }
            }
        }
        return guiObjects;
    }

    /**
     * @return the sample source of the tab shown last that has a preview
     */
    public String getPreview()
    {
        return preview;
    }

    public void setPreview(String preview)
    {
        this.preview = preview;
    }
}
