package jindent.plugin.batch.files;

import java.io.File;

import jindent.plugin.commander.file.CommanderFile;

/**
 * A file of the command line, formatted in place. No editor shows it.
 */
public class SourceFile extends CommanderFile {

  public SourceFile(File file) {
    super(file, null);
  }

}
