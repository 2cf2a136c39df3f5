package jindent.plugin.debugger;

/**
 * Log output of a host program; the plug-in hands it to the PluginDataHolder.
 */
public interface PluginDebugger {

}
