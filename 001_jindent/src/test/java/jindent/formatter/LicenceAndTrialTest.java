/*
 * Formats through a Formatter whose context, WordContext, replaces parsing and layout with a stub
 * that writes one word and adds one message per run. Each test therefore sees only what a format
 * call does around that engine: the trial end date it stores, the refusal of a stored value that
 * is no licence, and the message list between runs. The registration preferences node is cleared
 * before and after every test, and the static nesting limit of JindentCharStream is saved and
 * restored, so no test leaves state behind for another.
 */
package jindent.formatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.Reader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.prefs.Preferences;

import jindent.JindentException;
import jindent.JindentSettings;
import jindent.charstream.JindentCharStream;
import jindent.customizer.gui.elements.RegistrationGUIObject;
import jindent.message.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The licence and trial check of a run, through a formatter that writes one
 * word. The user preferences are those of the test run (see the build).
 */
public class LicenceAndTrialTest {

  private int maxNesting;

  @Before
  public void freshTrialUser() throws Exception {
    // An empty node makes the first format of a test run as the first run of a trial.
    Preferences.userNodeForPackage(RegistrationGUIObject.class).clear();
    AbstractFormatter.splashScreenCounter = 1;
    maxNesting = JindentCharStream.getMaxNesting();
  }

  @After
  public void leaveAFreshTrialUser() throws Exception {
    Preferences.userNodeForPackage(RegistrationGUIObject.class).clear();
    JindentCharStream.setMaxNesting(maxNesting);
  }

  private static Formatter formatter() {
    Formatter formatter = new Formatter(new WordContext());
    formatter.setSettings(new JindentSettings());
    return formatter;
  }

  @Test
  public void firstRunOfATrialRecordsItsEndDate() throws Exception {
    String output = formatter().format("class A {}");

    // Both dates are yyyyMMdd numbers; with fixed-width year, month and day a later day is always
    // a larger number, so > means the end date lies after today.
    int endDate = RegistrationGUIObject.getTrialEndDate();
    int today = Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date()));
    assertTrue(endDate > today);
    assertEquals("word", output.trim());
  }

  @Test
  public void storedLicenceThatIsNoLicenceIsRefused() throws Exception {
    // The value goes into the user root, not into the node the setup clears, so finally must
    // remove it or it would stay for later runs.
    Preferences root = Preferences.userRoot();
    root.put("licence", "no licence");
    try {
      formatter().format("class A {}");
      fail();
    } catch (JindentException expected) {
      // -1 shows that the refused run stored no trial end date.
      assertEquals(-1, RegistrationGUIObject.getTrialEndDate());
    } finally {
      root.remove("licence");
    }
  }

  @Test
  public void messageListHoldsTheMessagesOfTheLastRunOnly() throws Exception {
    Formatter formatter = formatter();
    formatter.format("class A {}");
    // Clearing between the runs lets the second one also start as a first trial run.
    Preferences.userNodeForPackage(RegistrationGUIObject.class).clear();
    formatter.format("class B {}");

    // Each run adds one message in formatNodes, so a count of 1 after two runs means the second
    // run began with an empty list.
    assertEquals(1, formatter.getMessageList().countMessages());
  }

  /** A context whose engine writes the word "word" and notes one message. */
  static class WordContext extends Context {
    WordContext() {
      super(1, "", "");
      parser = new ReadingParser();
      parseMode = 1;
    }

    public AbstractFormatter createFormatter() {
      return new AbstractFormatter(this) {
        public void attachParser(AbstractParser parser) {
          // The parser's result is ignored: one token with empty text stands as both the first and
          // the last node.
          firstNode = lastNode = Token.create();
          firstNode.text = "";
        }

        protected void formatNodes() {
          appendToken("word", 4000);
          context.addMessage(new Message(context.getSourceName(), "", 3));
        }

        protected boolean handleNode(int column, Token node) {
          return false;
        }

        protected void layoutNodes() {
        }
      };
    }

    /** A parser that reads the input and parses nothing. */
    class ReadingParser extends AbstractParser {
      JindentCharStream stream;

      ReadingParser() {
        super(WordContext.this);
      }

      protected void parse(Reader reader, int start, int end, AbstractFormatter formatter) {
        init();
        stream = new JindentCharStream(reader, 1, 1, start, end);
      }

      /**
       * readInput and reset use the stream created in parse, so they depend on parse having been
       * called first.
       */
      protected void readInput() throws IOException {
        stream.reload();
      }

      protected JindentCharStream currentRule() {
        return stream;
      }

      protected boolean atStatementStart() {
        return true;
      }

      protected void reset() {
        stream.close();
      }

      protected void flushOutput() {}
      protected Token currentNode() { return null; }
      protected void setCurrentNode(Token node) {}
      protected Token nodeAt(int offset) { return null; }
      protected boolean atLineEnd() { return true; }
      public boolean isSingleLineComment(Token node) { return false; }
      public boolean isMultiLineComment(Token node) { return false; }
      public boolean isFormalComment(Token node) { return false; }
      public boolean endsLine(Token node) { return false; }
      public boolean isNewLine(Token node) { return false; }
      public boolean containsLineEnd(Token node) { return false; }
      protected boolean isEndOfFile(Token node) { return false; }
      protected int commentKind(Token node) { return 0; }
      protected boolean followsFormalComment(Token node) { return false; }
      protected Token createNode() { return null; }
    }
  }
}
