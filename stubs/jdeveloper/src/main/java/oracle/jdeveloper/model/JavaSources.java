/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.jdeveloper.model;

import oracle.ide.model.Element;

/**
 * A kind of element in the navigator.
 */
public interface JavaSources extends Element {
}
