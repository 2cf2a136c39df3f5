package jindent.customizer.gui.elements;

import java.util.Calendar;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * The registration page: the licences installed, and the trial state of a
 * user without one.
 */
public class RegistrationGUIObject {

  /** Node of the preferences the formatter reads the encoded licences from (hidden, as in the formatter). */
  private static final String LICENSE_NODE = "";

  /** Key of the trial end date in the user's preferences. */
  private static final String TRIAL_END_DATE_KEY = "trialEndDate";

  /** Days a trial lasts from its first run. */
  private static final int TRIAL_DAYS = 30;

  /** Whether a licence is stored where the formatter reads it, for the user or for all users. */
  public static boolean isLicenseKeyInstalled() {
    return hasEntries(Preferences.userRoot()) || hasEntries(Preferences.systemRoot());
  }

  private static boolean hasEntries(Preferences root) {
    try {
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
    return trialNode().getInt(TRIAL_END_DATE_KEY, -1);
  }

  /** Begins the trial: stores its end date, {@link #TRIAL_DAYS} days from today, in the user's preferences. */
  public static void setTrialEndDate() {
    Calendar end = Calendar.getInstance();
    end.add(Calendar.DAY_OF_MONTH, TRIAL_DAYS);
    int date = end.get(Calendar.YEAR) * 10000 + (end.get(Calendar.MONTH) + 1) * 100
        + end.get(Calendar.DAY_OF_MONTH);
    Preferences node = trialNode();
    node.putInt(TRIAL_END_DATE_KEY, date);
    try {
      node.flush();
    } catch (BackingStoreException e) {
      // kept for this run; the store writes it back later
    }
  }
}
