package jindent.plugin.batch.files;

import java.io.File;

import jindent.plugin.commander.file.CommanderDestinationFile;

/**
 * The file of the command line that receives the result of a SourceFileWithBackup.
 */
public class DestinationFileWithBackup extends CommanderDestinationFile {

  public DestinationFileWithBackup(File file) {
    super(file, null);
  }

}
