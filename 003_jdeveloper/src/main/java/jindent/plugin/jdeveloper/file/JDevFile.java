package jindent.plugin.jdeveloper.file;

import java.io.IOException;

import jindent.plugin.PluginUtils;
import jindent.plugin.editor.PluginEditor;
import jindent.plugin.file.PluginFile;
import jindent.plugin.file.PluginFileException;
import jindent.plugin.jdeveloper.editor.JDevPluginEditor;
import jindent.util.Utils;

import oracle.ide.cmd.buffer.EditProcessor;
import oracle.ide.model.DeployableTextNode;

/**
 * Extracts the important artifacts from a TextNode object.
 *
 * @see jindent.plugin.file.PluginFile
 */
public class JDevFile implements PluginFile
{
	private DeployableTextNode sourceNode;
	private PluginEditor editor;


	/**
	 * Constructor
	 *
	 * @param node The node relative to the file.
	 */
	public JDevFile(DeployableTextNode node)
	{
		sourceNode = node;
		editor = new JDevPluginEditor(sourceNode);
	}


	/**
	 * Returns the full file name
	 *
	 * @return the file name
	 */
	public String getFullFilename()
	{
		return sourceNode.getLongLabel();
	}


	/**
	 * Returns the short file name
	 *
	 * @return the short file name
	 */
	public String getShortFilename()
	{
		return sourceNode.getShortLabel();
	}


	/**
	 * Updates the file contents
	 *
	 * @param contents the new contents for the file
	 * @exception PluginFileException if there is an error
	 */
	public void setContent(String contents) throws PluginFileException
	{
		// The label names the edit, built from the short file name.
		String label = PluginUtils.createFormatFileString(getShortFilename());
		// The whole buffer is replaced in one edit, then saved below, so the formatted text
		// reaches the disk.
		EditProcessor.doReplaceAll(contents.toCharArray(), sourceNode, true, label, this);

		try
		{
			// An IOException from the save is rethrown as a PluginFileException carrying only its
			// message.
			sourceNode.save(false);
		}
		catch (IOException ie)
		{
			throw new PluginFileException(ie.getMessage());
		}
	}


	/**
	 * Returns the file contents
	 *
	 * @return the file contents
	 * @exception PluginFileException if there is an error
	 */
	public String getContent() throws PluginFileException
	{
		try
		{
			// A read failure is rethrown as a PluginFileException carrying only its message.
			return Utils.getString(sourceNode.getReader());
		}
		catch (IOException ie)
		{
			throw new PluginFileException(ie.getMessage());
		}
	}


	/**
	 * Checks whether the file is writable
	 *
	 * @return true if file is writable else false
	 */
	public boolean isWritable()
	{
		return !sourceNode.isReadOnly();
	}


	/**
	 * Gets the editor associated with this file.  Each file has an editor
	 * which is used to perform a number of file editing operations.
	 */
	public PluginEditor getEditor()
	{
		return editor;
	}

} // JDevFile
