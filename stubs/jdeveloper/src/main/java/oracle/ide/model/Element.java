/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide.model;

/**
 * An element of the IDE model, as shown in the navigator.
 */
public interface Element {
	String getShortLabel();
}
