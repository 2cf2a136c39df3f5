/*
 * Lazily created singleton through which the plug-in's parts share one set of settings, customizer
 * data and debugger. Each field stays null until its setter runs, so a part must not read a value
 * before another part has stored it.
 */
package jindent.plugin;

import jindent.JindentSettings;
import jindent.customizer.CustomizerData;
import jindent.plugin.debugger.PluginDebugger;

/**
 * The data an IDE plug-in shares between its parts: settings, the customizer and the log.
 */
public class PluginDataHolder {

  private static PluginDataHolder instance;

  private JindentSettings jindentSettings;
  private CustomizerData customizerData;
  /**
   * Only stored here; the holder has no getter that hands it back out.
   */
  private PluginDebugger pluginDebugger;

  private PluginDataHolder() {
  }

  /**
   * Synchronized so that two threads calling this at first use get the same instance rather than
   * each creating its own.
   */
  public static synchronized PluginDataHolder getInstance() {
    if (instance == null) {
      instance = new PluginDataHolder();
    }
    return instance;
  }

  public JindentSettings getJindentSettings() {
    return jindentSettings;
  }

  public void setJindentSettings(JindentSettings jindentSettings) {
    this.jindentSettings = jindentSettings;
  }

  public CustomizerData getCustomizerData() {
    return customizerData;
  }

  public void setCustomizerData(CustomizerData customizerData) {
    this.customizerData = customizerData;
  }

  public void setPluginDebugger(PluginDebugger pluginDebugger) {
    this.pluginDebugger = pluginDebugger;
  }

}
