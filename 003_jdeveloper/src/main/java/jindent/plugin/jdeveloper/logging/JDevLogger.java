package jindent.plugin.jdeveloper.logging;

import jindent.plugin.debugger.PluginDebugger;

import oracle.ide.Ide;
import oracle.ide.IdeAdapter;
import oracle.ide.IdeEvent;

/**
 * Implementation of a PluginDebugger for JDeveloper logging
 * 
 * @see jindent.plugin.debugger.PluginDebugger
 */
public class JDevLogger implements PluginDebugger
{
	/**
	 * Initialise method.  This adds an IdeListener so that one can override
	 * the addinsLoaded(IdeEvent) and mainWindowOpened(IdeEvent), mainWindowClosing(IdeEvent) methods.
	 */
	public void init()
	{
		// The listener methods are empty, so registering it currently has no effect.
		Ide.addIdeListener(new IdeAdapter()
		{
			public void addinsLoaded(IdeEvent e)
			{
			}

			public void mainWindowOpened(IdeEvent e)
			{
			}

			public void mainWindowClosing(IdeEvent e)
			{
			}
		});
	}


	/**
	 * Use the JindentLog method to print message
	 *
	 * @param msg The message to print out
	 */
	public void printlnMessage(String msg)
	{
		JindentLog.logMessage(msg);
	}


	/**
	 * Use the JindentLog method to print message
	 *
	 * @param msg the message to print out
	 */
	public void printlnError(String msg)
	{
		// Errors go to the same log page as messages, told apart only by the "Error: " prefix.
		JindentLog.logMessage("Error: " + msg);
	}

} // JDevLogger
