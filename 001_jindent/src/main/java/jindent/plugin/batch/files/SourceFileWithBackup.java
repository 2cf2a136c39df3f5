package jindent.plugin.batch.files;

import java.io.File;

import jindent.plugin.commander.file.CommanderSourceFile;

/**
 * A command-line source file whose result goes to another file, so the original stays as it is.
 */
public class SourceFileWithBackup extends CommanderSourceFile {

  public SourceFileWithBackup(File file) {
    super(file, null);
  }

}
