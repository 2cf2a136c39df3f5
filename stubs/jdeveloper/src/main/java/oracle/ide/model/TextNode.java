/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the add-in in 003_jdeveloper calls.
 * It is not JDeveloper's code.
 */
package oracle.ide.model;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;

/**
 * A node for a text file, holding the file's text in a buffer that is read on first use and
 * written by save.
 */
public class TextNode implements Element {
	private static final String ENCODING = "UTF-8";

	private final File file;
	private String text;

	public TextNode(File file) {
		this.file = file;
	}

	public URL getURL() {
		try {
			return file.toURI().toURL();
		} catch (MalformedURLException e) {
			return null;
		}
	}

	public String getShortLabel() {
		return file.getName();
	}

	public String getLongLabel() {
		return file.getPath();
	}

	public boolean isReadOnly() {
		return file.exists() && !file.canWrite();
	}

	/**
	 * Returns a reader of the buffer.
	 */
	public Reader getReader() throws IOException {
		return new StringReader(getText());
	}

	/**
	 * Writes the buffer to the file.
	 */
	public void save(boolean force) throws IOException {
		Files.write(file.toPath(), getText().getBytes(ENCODING));
	}

	/**
	 * Replaces the buffer, as the IDE's edit commands do.
	 */
	public synchronized void setText(String text) {
		this.text = text;
	}

	private synchronized String getText() throws IOException {
		if (text == null) {
			text = new String(Files.readAllBytes(file.toPath()), ENCODING);
		}
		return text;
	}
}
