package jindent.util.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

/**
 * Small helpers for windows, icons and fonts.
 */
public class SwingUtils {

  private SwingUtils() {
  }

  /**
   * Loads an icon from the class path. Gives null when there is no such image.
   */
  public static ImageIcon readImageIcon(String path) {
    URL url = SwingUtils.class.getResource(path);
    if (url == null) {
      return null;
    }
    ImageIcon icon = new ImageIcon(url);
    // A URL that holds no readable image still yields an icon, with a failed load status; that
    // case also gives null.
    if (icon.getImageLoadStatus() != MediaTracker.COMPLETE) {
      return null;
    }
    return icon;
  }

  /**
   * The window a component is in, the component itself if it is a window, or null.
   */
  public static Window findWindow(Component component) {
    if (component == null) {
      return null;
    }
    if (component instanceof Window) {
      return (Window) component;
    }
    // null when the component is not in a window yet.
    return SwingUtilities.getWindowAncestor(component);
  }

  /**
   * Places a window in the middle of the screen.
   */
  public static void centerWindow(Window window) {
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    Rectangle bounds = window.getBounds();
    // Math.max keeps the top left corner on screen when the window is larger: 1000 wide on an 800
    // wide screen would go to -100.
    window.setLocation(Math.max(0, (screen.width - bounds.width) / 2),
                       Math.max(0, (screen.height - bounds.height) / 2));
  }

  /**
   * The width of the widest character of a font at the given size, in pixels.
   */
  public static float getMaxWidthOfFontSize(Font font, float size) {
    // A 1x1 image supplies a Graphics2D to measure with, so no component has to be showing.
    Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();
    try {
      // deriveFont with a float sets the size; with an int it would set the style.
      return g.getFontMetrics(font.deriveFont(size)).getMaxAdvance();
    } finally {
      g.dispose();
    }
  }

}
