package jindent.plugin.jdeveloper.command;

import jindent.plugin.command.FormatFile;
import jindent.plugin.file.PluginFile;
import jindent.plugin.report.Report;

/**
 * Implementation of a command to format file contents.
 *
 * @see jindent.plugin.command.FormatFile
 */
public class JDevFormat extends FormatFile
{

	/**
	 * The file is handed to FormatFile, which does the reading, formatting and writing back
	 * through PluginFile.
	 */
	public JDevFormat(PluginFile pFile)
	{
		super(pFile);
	}

	/**
	 * Does not display the report.
	 *
	 * @param report the report to display
	 */
	public void showReport(Report report) 
	{
	}
}
