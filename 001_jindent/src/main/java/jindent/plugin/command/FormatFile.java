/*
 * A FormatWithPrePostProcess whose pre- and post-processing hooks do nothing, so it just formats
 * one file in place.
 */
package jindent.plugin.command;

import jindent.MessageList;
import jindent.plugin.file.PluginFile;

public class FormatFile extends FormatWithPrePostProcess {

  public FormatFile(PluginFile file) {
    super(file);
  }

  public void preprocess(PluginFile file, MessageList list) {

  }

  public void postprocess(PluginFile file, MessageList list) {

  }

}
