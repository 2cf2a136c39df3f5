package jindent;

/**
 * Checked exception of the formatter, the settings store and the jobs.
 * A parse error also carries the column and the line where it was found.
 */
public class JindentException extends Exception
{
  private int column;
  private int line;

  public JindentException()
  {
    super();
  }

  public JindentException(String message)
  {
    super(message);
  }

  /**
   * Only this constructor keeps a column and a line; the others leave both at 0.
   */
  public JindentException(String message, int column, int line)
  {
    super(message);
    this.column = column;
    this.line = line;
  }
}
