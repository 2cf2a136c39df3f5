/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide.keyboard;

import java.util.Set;

/**
 * A set of actions whose key strokes are stored under a name.
 */
public class XMLKeyStrokeContext {
	public XMLKeyStrokeContext(String name) {
	}

	public Set getAllActions(boolean wantImmutableSet) {
		return null;
	}
}
