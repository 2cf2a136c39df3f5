/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide.panels;

/**
 * A page of the preferences dialog: its label, how to build its panel, and its child pages.
 */
public class Navigable {
	private final String label;
	private final Class panelClass;
	private final Class[] constructorTypes;
	private final Object[] constructorArgs;
	private final Navigable[] children;

	public Navigable(String label, Class panelClass, Class[] constructorTypes,
			Object[] constructorArgs, Navigable[] children) {
		this.label = label;
		this.panelClass = panelClass;
		this.constructorTypes = constructorTypes;
		this.constructorArgs = constructorArgs;
		this.children = children;
	}

	public String getLabel() {
		return label;
	}

	public Class getPanelClass() {
		return panelClass;
	}

	public Class[] getConstructorTypes() {
		return constructorTypes;
	}

	public Object[] getConstructorArgs() {
		return constructorArgs;
	}

	public Navigable[] getChildren() {
		return children;
	}
}
