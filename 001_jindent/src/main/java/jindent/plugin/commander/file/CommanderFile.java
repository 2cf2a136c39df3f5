/*
 * PluginFile over a java.io.File that both reads and writes, so one object serves as source and
 * target when formatting in place. Reads go through Utils.getString on a FileReader, and writes
 * replace the whole file through a FileWriter. Both turn an IOException into a
 * PluginFileException. A read failure gets a message built around the full path, while a write
 * failure carries the IOException's own message.
 */
package jindent.plugin.commander.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import jindent.plugin.editor.PluginEditor;
import jindent.plugin.file.PluginFile;
import jindent.plugin.file.PluginFileException;
import jindent.util.Utils;

public class CommanderFile implements PluginFile{
  private File file;
  private PluginEditor editor;

  public CommanderFile(File file, PluginEditor editor) {
    this.file = file;
    this.editor = editor;
  }

  public String getFullFilename() {
    return file.getAbsolutePath();
  }

  public String getShortFilename() {
    return file.getName();
  }

  public String getContent() throws PluginFileException {
    try{
      // FileReader decodes the bytes with the platform's default charset.
      return Utils.getString(new FileReader(file));
    }
    catch(IOException ioe){
      // The IOException's own text is dropped; the message holds the absolute path between two
      // decodeText pieces.
      throw new PluginFileException(new StringBuffer().append(decodeText("")).append(getFullFilename()).append(decodeText("")).toString());
    }
  }


  public PluginEditor getEditor(){
    return editor;
  }

  /**
   * Unlike CommanderDestinationFile, this creates no parent folders, so the file's folder must
   * already exist.
   */
  public void setContent(String content) throws PluginFileException {
    try{
      FileWriter writer = new FileWriter(file);
      try {
        writer.write(content);
      } finally {
        // Closing in finally flushes the writer and releases the handle even when write throws.
        writer.close();
      }
    }
    catch(IOException e){
      throw new PluginFileException(e.getMessage());
    }
  }

  /**
   * Returns false for a file that does not exist, unlike CommanderDestinationFile.isWritable.
   */
  public boolean isWritable() {
    return file.canWrite();
  }
  
  public File getFile(){
    return file;
  }  
  
  // XOR-decodes an obfuscated string literal with a repeating 5-value key
  private static String decodeText(String x){
    if (x.length() == 0) return x;
    char[] solution = x.toCharArray();
    int length = solution.length;
    int i = 0;
    boolean checkEnd = length > 1;
    while (true){
      if (checkEnd){
        if (i >= length){
          return new String(solution);
        }
        checkEnd = false;
        continue;
      }
      char[] chars = solution;
      int index = i;
      while (true){
        char c = chars[index];
        int key;
        switch (i % 5){
          case 0:
            key = 3;
            break;
          case 1:
            key = 92;
            break;
          case 2:
            key = 19;
            break;
          case 3:
            key = 121;
            break;
          default:
            key = 13;
            break;
        }
        chars[index] = (char)(c ^ key);
        i++;
        if (length != 0){
          checkEnd = true;
          break;
        }
        chars = solution;
        index = length;
      }
    }
  }
}
