/*
 * Supplies a java.util.logging Logger that writes to a log file under the settings home directory.
 * The directory is created when absent, and one logger per settings path is cached in a static
 * map. When the file handler cannot be opened, getLogger falls back to a logger obtained by name,
 * to which no handler is added here.
 */
package jindent.debugger;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.logging.FileHandler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import jindent.JindentSystem;

/**
 * Creates file loggers, one per settings directory, and caches them.
 */
public class JindentLogging {
	
	/**
	 * Raw map from settings home path to the Logger built for it; an entry is stored only after
	 * its file handler was attached.
	 */
	private static HashMap loggerCache = new HashMap();
	
	/**
	 * Returns the logger for the Jindent settings home.
	 *
	 * @return the logger; without its file handler if its log file could not be opened
	 */
	public static Logger getLogger() {
		Logger logger = getLogger (JindentSystem.getJindentSettingsHome());
		return logger != null ? logger : Logger.getLogger (unscramble(""));
	}

	/**
	 * On a cache miss, builds and configures a new logger; on IOException it logs through DebugLog
	 * and returns null without caching, so the next call tries again.
	 */
	private static Logger getLogger (String settingsHome) {
		try {
			Logger logger = (Logger) loggerCache.get(settingsHome);
			if (logger == null) {
				File logDir = new File (settingsHome);
				if (!logDir.exists()) {
					logDir.mkdirs();
				}
				String logFileName = settingsHome + unscramble("");
				// A 1,000,000-byte limit with a count of 1 keeps a single log file, and append
				// true keeps earlier entries across runs.
				FileHandler handler = new FileHandler (logFileName, 1000000, 1, true);
				handler.setFormatter(new SimpleFormatter());
				logger = Logger.getLogger (unscramble(""));
				// With parent handlers off, records go only to this file and not also to the
				// handlers of the root logger.
				logger.setUseParentHandlers(false);
				logger.addHandler(handler);
				loggerCache.put (settingsHome, logger);
			}
			return logger;
		} catch (IOException e) {
			DebugLog.logException (e);
		}
		return null;
	}

    private static String unscramble(String string) {
			    char[] charArray = string.toCharArray();
			    int arraySize = charArray.length;
			    for (int i = 0; i < arraySize; i++) {
			        switch (i % 5) {
			            case 0: charArray[i] ^= 0xC;
			                break;
			            case 1: charArray[i] ^= 0x35;
			                break;
			            case 2: charArray[i] ^= 0x1C;
			                break;
			            case 3: charArray[i] ^= 0x75;
			                break;
			            default: charArray[i] ^= 0x6A;
			        }
			    }
			    return new String(charArray);
			}
			
}
