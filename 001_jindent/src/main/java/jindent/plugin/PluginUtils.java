package jindent.plugin;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Menu texts and icons of the IDE plug-ins.
 */
public class PluginUtils {

  /**
   * Only static helpers; not to be instantiated.
   */
  private PluginUtils() {
  }

  /**
   * E.g. "Foo.java" gives "Format Foo.java".
   */
  public static String createFormatFileString(String fileName) {
    return "Format " + fileName;
  }

  public static String createFormatDirectoryString(String directoryName) {
    return "Format Files in " + directoryName;
  }

  public static String createFormatSelectedFilesString() {
    return "Format Selected Files";
  }

  /**
   * The 16x16 menu icon; null, as the project ships no images.
   */
  public static ImageIcon getIcon16() {
    return null;
  }

  /**
   * The 32x32 settings page icon; null, as the project ships no images.
   */
  public static Icon getIcon32() {
    return null;
  }

}
