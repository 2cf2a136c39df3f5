/*
 * Builds the compact customizer view: a flippable split pane holding a source preview and a
 * selection tree, beside a settings area that uses a card layout with one tabbed pane per tree
 * node. All parts share one CustomizerData. A listener on its event handler switches the settings
 * card and scrolls it back to the top when a node is selected, and it refreshes the preview when a
 * setting changes. The tree also gets an F12 binding that saves a screenshot of the settings
 * panel. Constraint and key strings pass through two XOR helpers before use.
 */
package jindent.customizer;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.util.Enumeration;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.tree.DefaultMutableTreeNode;

import jindent.customizer.tree.SelectionTreePanel;
import jindent.customizer.cards.MyCardLayout;
import jindent.customizer.event.CustomizerEvent;
import jindent.customizer.event.CustomizerEventListener;
import jindent.customizer.gui.elements.GUITab;
import jindent.customizer.preview.SourcePreviewPane;
import jindent.customizer.screenshot.ScreenshotSaver;
import jindent.util.swing.FlippableSplitPane;

public class CompactCustomizerPanel extends JPanel
        implements ComponentListener
{
    private static final int MAX_WIDTH = 600;
    /**
     * Preview width; the constructor pairs it with a fixed preferred height of 800.
     */
    private static final int PREVIEW_WIDTH = 400;

    private SelectionTreePanel treePanel;
    private JScrollPane previewScroll;
    private JScrollPane treeScroll;
    private JScrollPane settingsScroll;
    private FlippableSplitPane splitPane;
    private MyCardLayout cardLayout;
    private JPanel settingsPanel;
    private SourcePreviewPane preview;
    private JCheckBoxMenuItem previewToggleItem;
    private String title;
    /**
     * Shared model that the preview, card layout, tree and every settings panel are built from.
     */
    protected CustomizerData customizerData;
    /**
     * Holds the listener that the constructor registers with the customizer event handler.
     */
    protected CustomizerEventListener eventListener;

    public CompactCustomizerPanel(final CustomizerData customizerData)
    {
        this.customizerData = customizerData;

        preview = new SourcePreviewPane(customizerData);
        previewScroll = new JScrollPane(preview);
        // The preferred size goes on the view inside the scroll pane, so the viewport scrolls over
        // a 400 by 800 area.
        preview.setPreferredSize(new Dimension(PREVIEW_WIDTH, 800));

        cardLayout = new MyCardLayout(customizerData);
        // Card names are node keys, and the NODE_SELECTED handler passes its event parameter as
        // the card name.
        settingsPanel = createSettingsPanels(customizerData, cardLayout);
        settingsScroll = new JScrollPane(settingsPanel);

        splitPane = new FlippableSplitPane();
        treePanel = new SelectionTreePanel(customizerData);
        treeScroll = new JScrollPane(treePanel);

        splitPane.add(previewScroll, decode(""));
        splitPane.add(treeScroll, decode(""));

        add(splitPane, decode(""));
        add(settingsScroll, decode(""));

        customizerData.getConstraintsHandler().update();
        customizerData.getEventHandler().addEventListener(eventListener =
                new CustomizerEventListener()
                {
                    public void eventOccurred(CustomizerEvent event)
                    {
                        // selection in the tree changed: show the matching settings card
                        if (event.getID() == CustomizerEvent.NODE_SELECTED) {
                            // The cast throws ClassCastException if the event parameter is not a
                            // String.
                            String key = (String) event.getParam();
                            cardLayout.showCard(settingsPanel, key);
                            // Without this reset, the new card would open at the scroll offsets
                            // left by the previous card.
                            resetScrollPane();
                        }
                        if (event.getID() == CustomizerEvent.SETTING_CHANGED) {
                            // Every setting change regenerates the preview.
                            preview.updatePreview();
                        }
                        if (event.getID() == CustomizerEvent.TAB_SELECTED) {
                        }
                    }
                });

        addComponentListener(this);

        // The saver gets the card container itself, so a screenshot shows whichever card is
        // visible at that moment.
        final ScreenshotSaver saver = new ScreenshotSaver(settingsPanel);

        JTree tree = treePanel.getTree();
        ActionMap amap = tree.getActionMap();
        // This input map fires while focus is in the tree or in any of its descendants.
        InputMap imap = tree.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        imap.put(KeyStroke.getKeyStroke(KeyEvent.VK_F12, 0), decode(""));

        Action action = new AbstractAction(decode(""))
        {
            public void actionPerformed(ActionEvent event)
            {
                saver.saveScreenshot(decodeAlt(""));
            }
        };
        // The action is stored under its own value for the decoded key, and F12 only reaches it if
        // that value equals the entry put in the input map above.
        tree.getActionMap().put(action.getValue(decode("")),
                action);
    }

    /**
     * Moves both scroll bars of the settings area back to position 0.
     */
    protected void resetScrollPane()
    {
        // reset scroll pane
        settingsScroll.getHorizontalScrollBar().setValue(0);
        settingsScroll.getVerticalScrollBar().setValue(0);
    }

    public void setWaitCursor()
    {
        // Stays until setDefaultCursor is called.
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
    }

    public void setDefaultCursor()
    {
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    public void componentResized(ComponentEvent e)
    {
        if (e.getSource() != this) {
            return;
        }
    }

    public void componentHidden(ComponentEvent e)
    {
    }

    public void componentMoved(ComponentEvent e)
    {
    }

    public void componentShown(ComponentEvent e)
    {
    }


    /**
     * Walks the model tree depth first, so children come before their parent and the root comes
     * last. Each CustomizerTreeNode becomes one card, a tabbed pane registered under the node key,
     * and a node with no visible tabs still gets an empty pane.
     */
    private JPanel createSettingsPanels(final CustomizerData customizerData,
            MyCardLayout cardLayout)
    {
        CustomizerTreeNode root = customizerData.getRoot();
        JPanel mainPanel = new JPanel(cardLayout);

        // for every node
        for (Enumeration e = root.depthFirstEnumeration(); e.hasMoreElements();)
        {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)e
                    .nextElement();
            // Plain tree nodes carry no tabs and get no card.
            if (!(node instanceof CustomizerTreeNode)) {
                continue;
            }
            CustomizerTreeNode customizerNode = (CustomizerTreeNode)node;

            int i, tabCount = customizerNode.countTabs();
            // create tabbed-Pane containing all tabs for that node

            CustomizerTabbedPane tabbedPane = new CustomizerTabbedPane(customizerData, true);
            SettingsPanel settingsPanel = null;
            // add all visible tabs to tabbed-Panel
            for (i = 0; i < tabCount; i++) {
                GUITab tab = customizerNode.getTab(i);
                // Hidden tabs are skipped, so pane indices can differ from node indices: if tab 1
                // of tabs 0 to 2 is hidden, node tab 2 sits at pane index 1.
                if (!tab.isHidden()) {
                    settingsPanel = new SettingsPanel(
                            customizerData, tab);
                    tabbedPane.addTab(
                            tab.getDesc(),
                            tab.getPreview(),
                            tab.getPreviewFilterList(),
                            settingsPanel);
                }
            }
            // add tabbed-panel
            mainPanel.add(tabbedPane, customizerNode.getKey());
        }
        return mainPanel;
    }

    /**
     * XORs each char with one of five values chosen by its index mod 5, and keeps the length. For
     * example, index 6 gives 6 % 5 = 1, which uses 70. Applying the helper twice returns the
     * input, because XOR undoes itself.
     */
    private static String decode(String s) {
        char[] sc = s.toCharArray();
        int len = sc.length;
        for (int i1 = 0; (i1 < len ? 1 : 0) != 0; i1++) {
            switch (i1 % 5) {
                case 0: sc[i1] ^= 117; break;
                case 1: sc[i1] ^= 70; break;
                case 2: sc[i1] ^= 36; break;
                case 3: sc[i1] ^= 48; break;
                default: sc[i1] ^= 75;
            }
        }
        return new String(sc);
    }

    /**
     * Uses the same cycle as decode with five different values; it is called only for the
     * screenshot name.
     */
    private static String decodeAlt(String s) {
        char[] sc = s.toCharArray();
        int len = sc.length;
        for (int i1 = 0; (i1 < len ? 1 : 0) != 0; i1++) {
            switch (i1 % 5) {
                case 0: sc[i1] ^= 31; break;
                case 1: sc[i1] ^= 27; break;
                case 2: sc[i1] ^= 13; break;
                case 3: sc[i1] ^= 98; break;
                default: sc[i1] ^= 95;
            }
        }
        return new String(sc);
    }
}
