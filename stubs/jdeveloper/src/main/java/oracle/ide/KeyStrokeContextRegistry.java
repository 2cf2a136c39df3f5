/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the Jindent add-in calls.
 * It is not JDeveloper's code.
 */
package oracle.ide;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.keyboard.XMLKeyStrokeContext;

/**
 * The registry of key stroke contexts.
 */
public class KeyStrokeContextRegistry {
	private final List contexts = new ArrayList();

	public void addContext(XMLKeyStrokeContext context) {
		contexts.add(context);
	}
}
