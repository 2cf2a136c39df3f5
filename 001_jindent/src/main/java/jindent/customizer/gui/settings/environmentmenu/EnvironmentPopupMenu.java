/*
 * Builds the right-click menu that inserts a variable into a text setting field. The constructor
 * stores the caret and selection it is given, then adds three groups with separators between them:
 * the built-in variable list from a token iterator, then two sets of variable keys taken from the
 * connected settings. Each group becomes a pair of submenus with one item per variable. Each item
 * gets an InsertVariableListener, which reads the stored state back through the static accessors
 * below. A group with no entries gets a placeholder item instead.
 */
package jindent.customizer.gui.settings.environmentmenu;

import java.util.Iterator;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import jindent.JindentSettings;
import jindent.SettingsUtils;
import jindent.customizer.CustomizerData;
import jindent.customizer.gui.settings.TextGUIObject;
import jindent.formatter.Constants;
import jindent.settings.UserVariablesSetting;
import jindent.util.TokenIterator;
import jindent.util.swing.SwingUtils;

public class EnvironmentPopupMenu extends JPopupMenu {
    
    private TextGUIObject textObject;
    private CustomizerData customizerData;
    private int caretPosition;
    private int selectionStart;
    private int selectionEnd;
    
    /**
     * Created once per menu and used up by the first addVariableMenus call, so it cannot be
     * iterated again for the same instance.
     */
    private TokenIterator variableNames = new TokenIterator(Constants.LIST_OF_ENVIRONMENT_VARIABLES);

    public EnvironmentPopupMenu(CustomizerData customizerData, TextGUIObject textObject,
                                int caretPosition, int selectionStart, int selectionEnd) {
        this.customizerData = customizerData;
        this.textObject = textObject;
        // The caret and selection are captured when the menu is built, before it is shown, so the
        // insertion can later restore exactly what the user had.
        this.caretPosition = caretPosition;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;

        // Both settings are looked up from the settings connected to the customizer data; their
        // key iterators fill the second and third groups.
        JindentSettings settings = customizerData.getConnectedSettings();
        UserVariablesSetting userSetting = settings.getUserVariablesSetting(
                SettingsUtils.createEnvironmentKey(decrypt("")));

        UserVariablesSetting externalSetting = settings.getUserVariablesSetting(
                SettingsUtils.createEnvironmentKey(decrypt("")));

        addVariableMenus(variableNames, decrypt(""));
        addSeparator();
        addVariableMenus(userSetting.keyIterator(), decrypt(""));
        addSeparator();
        addVariableMenus(externalSetting.keyIterator(), decrypt(""));
    }

    /**
     * Creates the name submenu and the value submenu for one group, each label built around the
     * caption, fills both from the same iterator and appends them to this popup in that order.
     */
    private void addVariableMenus(Iterator iterator, String caption) {
        JMenu nameMenu = new JMenu(decrypt("") + caption + decrypt(""));
        nameMenu.setIcon(SwingUtils.readImageIcon(decrypt("")));
        JMenu valueMenu = new JMenu(decrypt("") + caption + decrypt(""));
        valueMenu.setIcon(SwingUtils.readImageIcon(decrypt("")));

        addMenuItems(nameMenu, valueMenu, iterator);

        add(nameMenu);
        add(valueMenu);
    }

    private void addMenuItems(JMenu nameMenu, JMenu valueMenu, Iterator iterator) {
        // The check before the loop separates out the empty case: a group with no variables gets a
        // placeholder in each submenu, so neither submenu is left empty.
        if (iterator.hasNext()) {
            while (iterator.hasNext()) {
                String name = (String) iterator.next();
                // Each name adds one item to both submenus, so the two hold the same number of
                // entries in the iterator's order.
                addValueItem(nameMenu, "" + name + "");
                addValueItem(valueMenu, "" + name + "");
            }
        } else {
            addPlaceholderItem(nameMenu);
            addPlaceholderItem(valueMenu);
        }
    }

    private void addPlaceholderItem(JMenu menu) {
        // The placeholder's listener does nothing, so choosing it closes the menu without changing
        // the text.
        JMenuItem emptyMenuItem = new JMenuItem(decrypt(""));
        emptyMenuItem.addActionListener(new EmptyActionListener(this));
        menu.add(emptyMenuItem);
    }

    private void addValueItem(JMenu menu, String name) {
        JMenuItem menuItem = new JMenuItem(name);
        // Every item has its own listener holding the item text, and that text is what gets
        // inserted into the field.
        menuItem.addActionListener(new InsertVariableListener(this, name));
        menu.add(menuItem);
    }

    /**
     * These package-level static accessors let the listeners in this package read the captured
     * private state without making it public.
     */
    static TextGUIObject getTextObject(EnvironmentPopupMenu menu) {
        return menu.textObject;
    }

    static int getCaretPosition(EnvironmentPopupMenu menu) {
        return menu.caretPosition;
    }

    static int getSelectionStart(EnvironmentPopupMenu menu) {
        return menu.selectionStart;
    }

    static int getSelectionEnd(EnvironmentPopupMenu menu) {
        return menu.selectionEnd;
    }

    static CustomizerData getCustomizerData(EnvironmentPopupMenu menu) {
        return menu.customizerData;
    }


        /**
         * Примитивен дешифриращ метод.
         */
        private static String decrypt(String coded) {
                // Returns an empty input unchanged; without this guard the do-while body would
                // index the first element of an empty array and throw.
                if (coded.length() == 0) return coded;
                char[] charVector = coded.toCharArray();
                int length = charVector.length;

                int k = 0;
                do {
                        int mask;
                        // Each character is XORed with one of five masks chosen by its position
                        // modulo 5; for example, positions 0 to 6 use 69, 29, 9, 43, 2, 69, 29.
                        // Applying the method twice gives back the input.
                        switch (k % 5) {
                        case 0:
                                mask = 69;
                                break;
                        case 1:
                                mask = 29;
                                break;
                        case 2:
                                mask = 9;
                                break;
                        case 3:
                                mask = 43;
                                break;
                        default:
                                mask = 2;
                                break;
                        }
                        charVector[k] = (char) (charVector[k] ^ mask);
                        k++;
                } while (k < length);
                return new String(charVector);
        }

}
