/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.javatools.editor;

import javax.swing.JEditorPane;

/**
 * The text pane of a code editor.
 */
public class BasicEditorPane extends JEditorPane {
}
