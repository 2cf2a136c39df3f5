/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.jdeveloper.ceditor.find;

import oracle.javatools.editor.BasicEditorPane;

/**
 * An editor with a text pane that can be searched.
 */
public interface FindableEditor {
	BasicEditorPane getFocusedEditorPane();
}
