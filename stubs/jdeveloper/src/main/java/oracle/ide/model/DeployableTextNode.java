/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide.model;

import java.io.File;

/**
 * A text node of a project, such as a Java source.
 */
public class DeployableTextNode extends TextNode {
	public DeployableTextNode(File file) {
		super(file);
	}
}
