/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide;

import oracle.ide.keyboard.XMLKeyStrokeContext;

/**
 * The registry of key stroke contexts; this stand-in binds no keys.
 */
public class KeyStrokeContextRegistry {
	public void addContext(XMLKeyStrokeContext context) {
	}
}
