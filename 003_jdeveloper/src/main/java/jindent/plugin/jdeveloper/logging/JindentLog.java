/*
 * Static helpers write each message to a single log-window page, built when the class loads, and
 * may also echo it to the status bar or an information dialog. The static block logs a header line
 * once, before any caller's message. The Dump helpers only build indented, numbered text for
 * logging.
 */
package jindent.plugin.jdeveloper.logging;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import oracle.ide.Ide;

/**
 * Writes Jindent's output to its page in the JDeveloper log window
 * and to the status bar.
 *
 * @see oracle.ide.Ide
 */
public final class JindentLog
{
	private static final Icon infoIcon = null;
	private static final String title = "Jindent";
	private static final String toolTip = "Jindent's output\n";
	private static final LogWindowPage infoPage = new LogWindowPage(title, toolTip, infoIcon);

	private JindentLog()
	{
	}


	public static void logMessage(String message)
	{
		infoPage.log(new String(message + "\n"));
		Ide.getStatusBar().setText(message);
	}


	public static final void giveInfoMB(String message)
	{
		infoPage.log(new String(message + "\n"));

		 JOptionPane.showMessageDialog(Ide.getMainWindow().getGUI(), message, "Jindent", JOptionPane.INFORMATION_MESSAGE);
	}


	public static final void giveInfo(String message)
	{
		infoPage.log(new String(message + "\n"));
	}

	/**
	 * This runs after the infoPage initializer above because static initializers run in text
	 * order. Placed above it, infoPage would still be null here.
	 */
	static
	{
		infoPage.log(title + "'s output:\n");
	}


	public static final String DumpList(String lines[])
	{
		String out = "";

		for (int i = 0; i < lines.length; i++)
		{
			out += "\n         " + i + ": " + lines[i];
		}

		return out;
	}


	/**
	 * Entries are numbered from 1. For example, "a;b;" gives "1: a" and "2: b" with no empty third
	 * entry, because start reaches the length. Text with no ';' is returned unchanged.
	 */
	public static final String DumpSemiColonList(String text)
	{
		if (text.indexOf(';') < 0)
			return text;

		String out = "";
		int count = 1;

		for (int start = 0, L = text.length(); start < L; )
		{
			int end = text.indexOf(';', start);

			if (end < 0)
				end = L;

			String line = text.substring(start, end);
			start = end + 1;

			out += "\n         " + count + ": " + line;
			count++;
		}

		return out;
	}


	public static final String DumpStringArray(String strings[])
	{
		String out = "String[ " + strings.length + " ]";

		for (int i = 0; i < strings.length; i++)
		{
			out += "\n         A[ " + i + " ] " + strings[i];
		}

		return out;
	}


	public static final String QuoteIfSpaces(String arg)
	{
		if (arg.indexOf(' ') == -1)
			return arg;
		else
			return "\"" + arg + "\"";
	}

} // JindentLog
