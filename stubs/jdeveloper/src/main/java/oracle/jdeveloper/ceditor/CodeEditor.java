/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.jdeveloper.ceditor;

import java.io.IOException;
import java.io.Reader;

import oracle.ide.addin.Context;
import oracle.ide.editor.Editor;
import oracle.ide.model.Element;
import oracle.ide.model.TextNode;

/**
 * A code editor on a text node, with a caret and a selection. Lines count from 0 and columns
 * from 1.
 */
public class CodeEditor extends Editor {
	private final TextNode node;
	private int caretPosition;
	private int selectionStart;
	private int selectionEnd;

	public CodeEditor(TextNode node) {
		super(new Context(null, node, new Element[] { node }));
		this.node = node;
	}

	public int getCaretPosition() {
		return caretPosition;
	}

	public void setCaretPosition(int offset) {
		caretPosition = offset;
		selectionStart = offset;
		selectionEnd = offset;
	}

	public int getCaretLine() {
		return getLineFromOffset(caretPosition);
	}

	public void gotoLine(int line, int column, boolean select) {
		setCaretPosition(getLineStartOffset(line) + column - 1);
	}

	public int getLineFromOffset(int offset) {
		String text = getText();
		int line = 0;
		for (int i = 0; i < offset && i < text.length(); i++) {
			if (text.charAt(i) == '\n') {
				line++;
			}
		}
		return line;
	}

	public int getLineStartOffset(int line) {
		String text = getText();
		int offset = 0;
		for (int i = 0; i < line; i++) {
			int end = text.indexOf('\n', offset);
			if (end < 0) {
				return text.length();
			}
			offset = end + 1;
		}
		return offset;
	}

	public boolean hasSelectedText() {
		return selectionStart != selectionEnd;
	}

	public int getSelectionStart() {
		return selectionStart;
	}

	public int getSelectionEnd() {
		return selectionEnd;
	}

	public void setSelectionStart(int offset) {
		selectionStart = offset;
	}

	public void setSelectionEnd(int offset) {
		selectionEnd = offset;
	}

	private String getText() {
		try {
			Reader reader = node.getReader();
			StringBuffer text = new StringBuffer();
			int c;
			while ((c = reader.read()) >= 0) {
				text.append((char) c);
			}
			return text.toString();
		} catch (IOException e) {
			return "";
		}
	}
}
