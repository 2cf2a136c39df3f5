package jindent.commander;

import java.io.File;

/**
 * A file or directory of a project; a directory may take its subdirectories too. A bean, so that a project
 * can be stored with XMLEncoder (the file is kept as its path).
 */
public class FileEntry {

  private String path;
  private boolean recursive;

  /**
   * XMLEncoder needs this no-argument constructor. The path stays null until setPath is called.
   */
  public FileEntry() {
  }

  public FileEntry(File file, boolean recursive) {
    this.path = file.getPath();
    this.recursive = recursive;
  }

  /**
   * Makes a new File on each call. This throws if the path was never set.
   */
  public File getFile() {
    return new File(path);
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public boolean isRecursive() {
    return recursive;
  }

  public void setRecursive(boolean recursive) {
    this.recursive = recursive;
  }

}
