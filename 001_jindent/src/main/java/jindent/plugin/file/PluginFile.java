package jindent.plugin.file;

/**
 * A file that is read and written back in place: source and destination at once.
 */
public interface PluginFile extends PluginSourceFile, PluginDestinationFile {

}
