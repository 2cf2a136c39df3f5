package jindent.customizer.gui.elements;

import java.util.Calendar;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import jindent.JindentException;
import jindent.customizer.CustomizerData;
import jindent.customizer.gui.elements.registration.Registration;
import jindent.customizer.gui.elements.registration.RegistrationTableRenderer;

/**
 * The registration page: the licences installed, and the trial state of a
 * user without one.
 */
public class RegistrationGUIObject extends GUIObject {

  /** Node of the preferences the formatter reads the encoded licences from (hidden, as in the formatter). */
  private static final String LICENSE_NODE = "";

  /** Key of the trial end date in the user's preferences. */
  private static final String TRIAL_END_DATE_KEY = "trialEndDate";

  /** Days a trial lasts from its first run. */
  private static final int TRIAL_DAYS = 30;

  /** Whether a licence is stored where the formatter reads it, for the user or for all users. */
  public static boolean isLicenseKeyInstalled() {
    // Any key in either scope counts. The user scope is asked first, and all users only if it has
    // none.
    return hasEntries(Preferences.userRoot()) || hasEntries(Preferences.systemRoot());
  }

  private static boolean hasEntries(Preferences root) {
    try {
      // A key counts here whether or not it parses as a licence. A store that cannot be read, or
      // may not be read, counts as no licence.
      return root.node(LICENSE_NODE).keys().length > 0;
    } catch (BackingStoreException e) {
      return false;
    } catch (SecurityException e) {
      return false;
    }
  }

  private static Preferences trialNode() {
    return Preferences.userNodeForPackage(RegistrationGUIObject.class);
  }

  /** The end date of the trial as yyyyMMdd, or -1 if the trial has not begun. */
  public static int getTrialEndDate() {
    // The default -1 is also returned when the stored value is not an int.
    return trialNode().getInt(TRIAL_END_DATE_KEY, -1);
  }

  /** Begins the trial: stores its end date, {@link #TRIAL_DAYS} days from today, in the user's preferences. */
  public static void setTrialEndDate() {
    Calendar end = Calendar.getInstance();
    // Calendar carries over month and year ends, so 30 days from late in a month lands in the next
    // month.
    end.add(Calendar.DAY_OF_MONTH, TRIAL_DAYS);
    // Calendar months start at 0, hence the +1: the third month, fifth day gives ...0305 after the
    // year digits. As yyyyMMdd, larger numbers are later dates.
    int date = end.get(Calendar.YEAR) * 10000 + (end.get(Calendar.MONTH) + 1) * 100
        + end.get(Calendar.DAY_OF_MONTH);
    Preferences node = trialNode();
    node.putInt(TRIAL_END_DATE_KEY, date);
    try {
      // Writes at once, so a second run started now already sees the trial begun.
      node.flush();
    } catch (BackingStoreException e) {
      // kept for this run; the store writes it back later
    }
  }

  private JScrollPane scrollPane;

  /** The table of the licences installed for the user and for all users. */
  public RegistrationGUIObject(CustomizerData customizerData) {
    super(customizerData);
    // Final, so the anonymous model below can read it. It is filled once, and the table never
    // reloads.
    final Vector registrations = new Vector();
    // User licences are listed before those for all users.
    addRegistrations(registrations, Preferences.userRoot(), Registration.ID_CURRENT_USER);
    addRegistrations(registrations, Preferences.systemRoot(), Registration.ID_ALL_USERS);
    JTable table = new JTable(new AbstractTableModel() {
      public int getRowCount() {
        return registrations.size();
      }

      public int getColumnCount() {
        return 4;
      }

      public String getColumnName(int column) {
        return "";
      }

      // the renderer shows the column's part of the registration
      public Object getValueAt(int row, int column) {
        return registrations.elementAt(row);
      }
    });
    // Registered for Object.class, the column class AbstractTableModel reports by default, so it
    // renders all four columns.
    table.setDefaultRenderer(Object.class, new RegistrationTableRenderer());
    scrollPane = new JScrollPane(table);
  }

  /** Adds every licence stored in the root's licence node that parses; the others are no licence. */
  private static void addRegistrations(Vector registrations, Preferences root, int scope) {
    try {
      Preferences node = root.node(LICENSE_NODE);
      String[] keys = node.keys();
      for (int i = 0; i < keys.length; i++) {
        try {
          // A failed parse skips only this key; the remaining keys are still read.
          registrations.addElement(Registration.parse(node.get(keys[i], ""), scope));
        } catch (JindentException e) {
          // not a licence
        }
      }
    } catch (BackingStoreException e) {
      // no licences readable
    } catch (SecurityException e) {
      // no licences readable
    }
  }

  public JComponent getComponent() {
    return scrollPane;
  }
}
