/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide.editor;

import oracle.ide.addin.Context;

/**
 * An editor, working in a context.
 */
public abstract class Editor {
	private final Context context;

	protected Editor(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}
}
