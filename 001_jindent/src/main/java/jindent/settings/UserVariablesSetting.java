/*
 * Keeps user variables in insertion order and writes them as one string list of alternating names
 * and values, read back through the same list format. Both iterators follow insertion order;
 * keyIterator copies the names into a new vector first.
 */
package jindent.settings;

import java.util.Iterator;
import java.util.Vector;

import jindent.settings.uservariables.UserVariable;

/**
 * The variables the user defines for templates, in the order they were added.
 */
public class UserVariablesSetting implements Setting {
    private final String name;
    private final Vector variables = new Vector();

    public UserVariablesSetting(String name) {
        this.name = name;
    }

    public String getName() { return name; }
    public String getKind() { return "variables"; }

    public void addVariable(UserVariable variable) {
        variables.addElement(variable);
    }

    /** The variables, as {@link UserVariable}s. */
    public Iterator variableIterator() {
        return variables.iterator();
    }

    /** The names of the variables. */
    public Iterator keyIterator() {
        Vector names = new Vector();
        for (int i = 0; i < variables.size(); i++)
            names.addElement(((UserVariable) variables.elementAt(i)).getName());
        return names.iterator();
    }

    /** Names and values, alternating, as a list. */
    public String valueToText() {
        // Two slots per variable, a name at an even index and its value right after it: variables
        // a=1 and b=2 give 4:a,1,b,2.
        String[] items = new String[variables.size() * 2];
        for (int i = 0; i < variables.size(); i++) {
            UserVariable variable = (UserVariable) variables.elementAt(i);
            items[2 * i] = variable.getName();
            items[2 * i + 1] = variable.getValue();
        }
        return StringArraySetting.joinList(items);
    }

    public void valueFromText(String text) {
        String[] items = StringArraySetting.splitList(text);
        // An odd count would leave a name without its value.
        if (items.length % 2 != 0)
            throw new IllegalArgumentException("not a variable list: " + text);
        // The old variables are dropped only after the text has been split and checked, so a
        // failing text leaves them in place.
        variables.removeAllElements();
        for (int i = 0; i < items.length; i += 2)
            variables.addElement(new UserVariable(items[i], items[i + 1]));
    }
}
