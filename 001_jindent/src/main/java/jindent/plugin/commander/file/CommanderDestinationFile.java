/*
 * PluginDestinationFile over a java.io.File. It exposes the path and the editor passed in, and
 * writes the whole content, creating any missing parent folders first.
 */
package jindent.plugin.commander.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import jindent.plugin.editor.PluginEditor;
import jindent.plugin.file.PluginDestinationFile;
import jindent.plugin.file.PluginFileException;

public class CommanderDestinationFile implements PluginDestinationFile{
  private File file;
  private PluginEditor editor;

  public CommanderDestinationFile(File file, PluginEditor editor) {
    this.file = file;
    this.editor = editor;
  }

  public String getFullFilename() {
    return file.getAbsolutePath();
  }

  public String getShortFilename() {
    return file.getName();
  }

  public void setContent(String content) throws PluginFileException {
    try{
      File parent = file.getParentFile();
      // Parent folders are created so writing into a new tree works; the result of mkdirs is not
      // checked, so a failure surfaces as an IOException from FileWriter.
      if (!parent.exists()){
        parent.mkdirs();
      }
      FileWriter writer = new FileWriter(file);
      try {
        writer.write(content);
      } finally {
        writer.close();
      }
    }
    catch(IOException e){
      throw new PluginFileException(e.getMessage());
    }
  }

  /**
   * A file that does not exist yet counts as writable, since setContent will create it.
   */
  public boolean isWritable() {
    if (file.exists()){
      return file.canWrite();
    }
    else{
      return true;
    }
  }

  public File getFile(){
    return file;
  }

  public PluginEditor getEditor(){
    return editor;
  }

}
