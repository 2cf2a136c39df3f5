/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide.addin;

import oracle.ide.model.Element;

/**
 * What an action works on: the view, the document shown there and the selected elements.
 */
public class Context {
	private final View view;
	private final Element document;
	private final Element[] selection;

	public Context(View view, Element document, Element[] selection) {
		this.view = view;
		this.document = document;
		this.selection = selection;
	}

	public View getView() {
		return view;
	}

	public Element getDocument() {
		return document;
	}

	public Element[] getSelection() {
		return selection;
	}
}
