package jindent.formatter;

import java.util.Hashtable;
import java.util.Iterator;

import jindent.settings.UserVariablesSetting;
import jindent.settings.uservariables.UserVariable;

/**
 * The variables templates can name: those the formatter sets during a run
 * and those the user defines in the settings.
 */
public class Variables {

  private Hashtable values = new Hashtable();

  /** The value of the variable, or null if it is not set. */
  public String get(String name) {
    return (String) values.get(name);
  }

  public void set(String name, String value) {
    // Hashtable throws NullPointerException for a null name or value.
    values.put(name, value);
  }

  /**
   * For example, 42 is stored as "42".
   */
  public void setNumber(String name, int value) {
    set(name, String.valueOf(value));
  }

  public void remove(String name) {
    values.remove(name);
  }

  /** Sets every variable of the setting. */
  public void addAll(UserVariablesSetting setting) {
    for (Iterator i = setting.variableIterator(); i.hasNext();) {
      UserVariable variable = (UserVariable) i.next();
      set(variable.getName(), variable.getValue());
    }
  }

  public void clear() {
    values.clear();
  }
}
