/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide.addin;

import oracle.ide.IdeAction;

/**
 * Handles IDE actions.
 */
public interface Controller {
	boolean handleEvent(IdeAction action, Context context);

	boolean update(IdeAction action, Context context);
}
