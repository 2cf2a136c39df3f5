/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide.model;

import java.util.Iterator;

/**
 * An element holding other elements.
 */
public interface DataContainer extends Element {
	Iterator getChildren();
}
