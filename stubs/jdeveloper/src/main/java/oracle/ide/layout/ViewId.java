/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide.layout;

/**
 * The id of a view: a type and a name.
 */
public class ViewId {
	public ViewId(String type) {
	}

	public ViewId(String type, String name) {
	}
}
