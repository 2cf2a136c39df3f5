package jindent.formatter;

import java.awt.Window;

import jindent.JindentException;
import jindent.JindentSettings;
import jindent.MessageList;

/**
 * Formats the source text of one language: what the jobs, the commander and
 * the plug-ins call. Each run makes a new formatting engine from the context.
 */
public class Formatter {

  private Context context;
  private JindentSettings settings;
  private Window activationWindow;

  public Formatter(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }

  /** The settings the next runs format under. */
  public void setSettings(JindentSettings settings) {
    this.settings = settings;
  }

  /** The window the notices of a run are shown over; may be null. */
  public void setActivationWindow(Window activationWindow) {
    this.activationWindow = activationWindow;
  }

  /** The list that collects the messages of a run; it is emptied when a run begins. */
  public MessageList getMessageList() {
    return context.getMessageList();
  }

  /**
   * Formats the text under the settings.
   *
   * @return the formatted text
   * @throws JindentException if the text cannot be formatted
   */
  public String format(String text) throws JindentException {
    // Emptied first, so the list holds only this call's messages. The list is the one the context
    // holds, so a list fetched earlier is emptied too.
    context.getMessageList().clear();
    // Must come before the engine is made, so that everything reading the context sees this call's
    // settings.
    context.settings = settings;
    // A new engine for every call.
    AbstractFormatter engine = context.createFormatter();
    engine.setWindow(activationWindow);
    return engine.formatString(text);
  }
}
