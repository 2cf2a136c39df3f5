/*
 * Writes plugin messages and errors to the IDE log, each followed by a newline entry.
 */
package jindent.plugin.idea.debugger;

import com.intellij.openapi.diagnostic.Logger;

import jindent.plugin.debugger.PluginDebugger;

public class IdeaDebugger implements PluginDebugger {
	private Logger logger;

	/**
	 * Call before printing; logger stays null until then.
	 */
	public void init() {
		logger = Logger.getInstance("JindentOutput");
	}
	
	public void printlnMessage(String str) {
		logger.info(str);
		logger.info("\n");
	}

	public void printlnError(String str) {
		logger.error(str);
		logger.info("\n");
	}
}
