package jindent.plugin.jdeveloper.panels;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;

import jindent.JindentException;
import jindent.JindentSettings;
import jindent.JindentSystem;
import jindent.customizer.CustomizerTabbedPane;
import jindent.customizer.event.CustomizerEvent;
import jindent.plugin.PluginDataHolder;
import jindent.util.swing.DialogUtils;

import oracle.ide.Ide;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;

/**
 * This class adds jindent preferences to JDeveloper
 *
 * @see oracle.ide.panels.DefaultTraversablePanel
 */
public class PreferencesPanel extends DefaultTraversablePanel
{
	private CustomizerTabbedPane pane;

	public PreferencesPanel(CustomizerTabbedPane pane)
	{
		this.pane = pane;
		setLayout(new BorderLayout());
		add(new JScrollPane(pane));
	}


	/**
	 * onEntry is called before the panel - not implemented
	 */
	public void onEntry(TraversableContext tc)
	{
	}


	/**
	 * Called when the panel is left. Listeners are told about the changes before the settings are
	 * written to file.
	 */
	public void onExit(TraversableContext tc)
	{
		PluginDataHolder pluginData = PluginDataHolder.getInstance();

		//Fire off an event to tell any listeners that the new customizer changes have been made
		pluginData.getCustomizerData().getEventHandler().fireEvent(new CustomizerEvent(pane, CustomizerEvent.PAGE_LEFT));

		JindentSettings jindentSettings = pluginData.getJindentSettings();

		try
		{
			// A failed write is shown to the user in an error dialog and not rethrown, so onExit
			// still completes.
			jindentSettings.writeToFile(JindentSystem.getJindentSettingsLocation());
		}
		catch(JindentException e)
		{
			DialogUtils.showErrorDialog(Ide.getMainWindow(), e.getMessage());
		}
	}

}
