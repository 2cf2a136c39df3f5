package jindent.formatter;

import java.util.Hashtable;

import jindent.JindentSettings;
import jindent.MessageList;
import jindent.SettingsUtils;
import jindent.formatter.postprocess.PostProcessor;
import jindent.message.Message;
import jindent.settings.BracesSetting;
import jindent.settings.sorter.SorterElement;

/**
 * The environment of one language's formatting: its settings, read under the
 * language's keys, its parser, the variables of templates and the messages of
 * the run.
 */
public abstract class Context {

  /** Key of {@link #data} the jobs put the name of the file being formatted under (hidden). */
  private static final String SOURCE_NAME_KEY = "";

  /** The settings of the run; the formatter refuses to run without them. */
  public JindentSettings settings;

  /** The parser of the language. */
  public AbstractParser parser;

  /** Works on the text before and after the run; may be null. */
  public PostProcessor postProcessor;

  /** The break priorities of the language. */
  public Resolver breakPriorities;

  /**
   * Emptied by reset at the end of each run; template variables do not outlive it.
   */
  public Variables variables = new Variables();

  /** What the jobs hand over about the file; kept across runs. */
  public Hashtable data = new Hashtable();

  /** The product bit of the language. */
  public int productId;

  public String productName;

  /** Prefix of the language's setting keys. */
  public String languageKey;

  /** 1: the parser reads a whole file, 2: a sequence of class body declarations. */
  public int parseMode;

  /**
   * Lives as long as the context; Formatter.format empties it at the start of each call.
   */
  private MessageList messageList = new MessageList();

  protected Context(int productId, String productName, String languageKey) {
    this.productId = productId;
    this.productName = productName;
    this.languageKey = languageKey;
  }

  /** Makes the formatter of the language. */
  public abstract AbstractFormatter createFormatter();

  /** Clears what one run leaves behind; {@link #data} and the message list stay. */
  public void reset() {
    variables.clear();
  }

  /**
   * Every getter reads its name under the language's prefix, so callers pass the bare name. The
   * settings must be set first, or the getters throw NullPointerException.
   */
  private String key(String name) {
    return SettingsUtils.createSettingKey(languageKey, name);
  }

  public int getInt(String name) {
    return settings.getNumber(key(name));
  }

  public boolean getBoolean(String name) {
    return settings.getBoolean(key(name));
  }

  public int getChoice(String name) {
    return settings.getIndex(key(name));
  }

  public void setChoice(String name, int index) {
    settings.setIndex(key(name), index);
  }

  /** 0 when a width counts from the indentation, else from the line start. */
  public int getOption(String name) {
    return settings.getAbsoluteRelativeIndex(key(name));
  }

  public String getString(String name) {
    return settings.getString(key(name));
  }

  public String[] getStringArray(String name) {
    return settings.getStringArray(key(name));
  }

  /**
   * Encodings are stored as plain strings under the same key scheme.
   */
  public String getEncoding(String name) {
    return settings.getString(key(name));
  }

  public int getLineEndFormat(String name) {
    return settings.getEndOfLineFormat(key(name));
  }

  public BracesSetting getBracesSetting(String name) {
    return settings.getBracesSetting(key(name));
  }

  public SorterElement getSorter(String name) {
    return settings.getSorter(key(name));
  }

  public void addMessage(Message message) {
    messageList.addMessage(message);
  }

  /** The list that collects the messages of the runs. */
  public MessageList getMessageList() {
    return messageList;
  }

  /** The name of the file being formatted, as the job handed it over. */
  public String getSourceName() {
    // Null when no job has put the name. Since data stays across runs, it may still hold the name
    // an earlier job put.
    return (String) data.get(SOURCE_NAME_KEY);
  }

  public String getName() {
    return productName;
  }
}
