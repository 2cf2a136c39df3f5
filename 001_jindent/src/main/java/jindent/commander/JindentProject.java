package jindent.commander;

import jindent.JindentSettings;

/**
 * What to format and how: the files, the settings, and whether the results go to a target directory (with
 * the files no formatter takes copied there too). A bean, read with XMLDecoder and written with XMLEncoder.
 */
public class JindentProject {

  private JindentSettings jindentSettings;
  /**
   * Starts as an empty array, so a new project has no entries rather than null.
   */
  private FileEntry[] fileEntries = new FileEntry[0];
  /**
   * XMLEncoder leaves out properties that still have a new instance's values. Changing these
   * defaults therefore changes what older files decode to.
   */
  private boolean copyResources = false;
  private boolean targetDirEnabled = false;
  private String targetDirPath;

  /**
   * XMLDecoder and XMLEncoder need this public no-argument constructor.
   */
  public JindentProject() {
  }

  public JindentSettings getJindentSettings() {
    return jindentSettings;
  }

  public void setJindentSettings(JindentSettings jindentSettings) {
    this.jindentSettings = jindentSettings;
  }

  public FileEntry[] getFileEntries() {
    return fileEntries;
  }

  public void setFileEntries(FileEntry[] fileEntries) {
    this.fileEntries = fileEntries;
  }

  public boolean isCopyResources() {
    return copyResources;
  }

  public void setCopyResources(boolean copyResources) {
    this.copyResources = copyResources;
  }

  public boolean isTargetDirEnabled() {
    return targetDirEnabled;
  }

  public void setTargetDirEnabled(boolean targetDirEnabled) {
    this.targetDirEnabled = targetDirEnabled;
  }

  public String getTargetDirPath() {
    return targetDirPath;
  }

  public void setTargetDirPath(String targetDirPath) {
    this.targetDirPath = targetDirPath;
  }

}
