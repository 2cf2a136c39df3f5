/*
 * Paints the visible part of a JPanel into an image and sets it on a larger white canvas with a
 * soft drop shadow and a one-pixel gray border. saveScreenshot first picks the lowest number whose
 * file name does not exist yet. It then draws stacked rounded rectangles for the shadow, blurs the
 * canvas three times and places the panel image at offset one. Pixel work goes through blur,
 * blurPixel and safePixel, which treat points outside the raster as white.
 */
package jindent.customizer.screenshot;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;
import java.io.File;

import javax.swing.JPanel;

public class ScreenshotSaver
{

    public ScreenshotSaver(JPanel sourcePanel)
    {
        panel = sourcePanel;
    }

    public void saveScreenshot(String baseName)
    {
        // Numbering starts at 1 and climbs until buildNumberedName gives a name with no file; if
        // the names for 1 and 2 exist, 3 is used.
        int number = 1;
        while((new File(buildNumberedName(baseName, number))).exists()) 
            number++;
        String fileName = buildNumberedName(baseName, number);
        try
        {
            panel.getSize();
            Rectangle rectangle = panel.getVisibleRect();
            int width = rectangle.width;
            int height = rectangle.height;
            // Only the visible rectangle is captured; a zero width or height makes BufferedImage
            // throw, and the catch below prints that.
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics imageGraphics = image.getGraphics();
            panel.paint(imageGraphics);
            int shadowSize = 10;
            // The canvas adds shadowSize + 5 pixels in each direction; a 200 x 100 visible area
            // gives a 215 x 115 canvas.
            BufferedImage framedImage = new BufferedImage(width + shadowSize + 5, height + shadowSize + 5, BufferedImage.TYPE_INT_RGB);
            Graphics framedGraphics = framedImage.getGraphics();
            fillWhite(framedImage);
            // The shadow is sized to the image plus its border (width + 2). The blur passes run
            // before the image is drawn, so only the shadow softens, never the picture.
            drawShadow(framedImage, width + 2, height + 2, shadowSize);
            blur(framedImage);
            blur(framedImage);
            blur(framedImage);
            drawImageWithBorder(framedImage, image);
            System.out.println((new StringBuffer()).append(decode("")).append(width).append("").append(height).append(decode("")).append(fileName).toString());
            framedGraphics.dispose();
            imageGraphics.dispose();
        }
        catch(Exception e)
        {
            System.err.println(e);
        }
    }

    private static String buildNumberedName(String baseName, int number)
    {
        String name;
        // Numbers above nine are appended directly; a one-digit number gets an extra piece
        // appended before it.
        if(number > 9)
            name = (new StringBuffer()).append(baseName).append(number).append("").append(decode("")).toString();
        else
            name = (new StringBuffer()).append(baseName).append("").append(number).append("").append(decode("")).toString();
        return name;
    }

    private static void blur(BufferedImage image)
    {
        WritableRaster raster = image.getRaster();
        int width = image.getWidth();
        int height = image.getHeight();
        // Neighbors are read from the unchanged raster while results go into a copy, so each pass
        // uses only the previous pass's values.
        WritableRaster blurred = image.copyData(null);
        for(int y = 0; y < height; y++)
        {
            for(int x = 0; x < width; x++)
                blurPixel(raster, blurred, x, y);

        }

        image.setData(blurred);
    }

    private static int[] safePixel(WritableRaster raster, int x, int y)
    {
        int pixel[] = new int[3];
        try
        {
            // getPixel throws for coordinates outside the raster, so edge neighbors count as white
            // and borders lighten a little.
            pixel = raster.getPixel(x, y, pixel);
        }
        catch(ArrayIndexOutOfBoundsException e)
        {
            pixel[0] = 255;
            pixel[1] = 255;
            pixel[2] = 255;
        }
        return pixel;
    }

    private static int averageNeighbors(int center, int left, int right, int above, int below)
    {
        float weight = 0.2F;
        // All five samples weigh 0.2, a plain mean truncated toward zero; center 100 with
        // neighbors 255, 255, 0 and 0 gives 0.2 × 510 + 20 = 122.
        return (int)(weight * ((float)left + (float)right + (float)above + (float)below) + 0.2F * (float)center);
    }

    private static void blurPixel(WritableRaster raster, WritableRaster blurred, int x, int y)
    {
        int center[] = safePixel(raster, x, y);
        int left[] = safePixel(raster, x - 1, y);
        int right[] = safePixel(raster, x + 1, y);
        int above[] = safePixel(raster, x, y - 1);
        int below[] = safePixel(raster, x, y + 1);
        int average[] = new int[3];
        for(int band = 0; band < 3; band++)
            average[band] = averageNeighbors(center[band], left[band], right[band], above[band], below[band]);

        blurred.setPixel(x, y, average);
    }

    private static void fillWhite(BufferedImage image)
    {
        Graphics graphics = image.getGraphics();
        int width = image.getWidth();
        int height = image.getHeight();
        graphics.setColor(Color.white);
        graphics.fillRect(0, 0, width, height);
    }

    private static void drawShadow(BufferedImage image, int width, int height, int size)
    {
        Graphics graphics = image.getGraphics();
        float darkness = 0.625F;
        for(int step = 0; step < size; step++)
        {
            // Each step moves the corner one pixel further in and makes the rectangle two pixels
            // narrower and shorter; step 0 starts at (size - 1, size - 1).
            int x = size + step - 1;
            int y = size + step - 1;
            int shadowWidth = width - step * 2;
            int shadowHeight = height - step * 2;
            // Gray falls from 1 - 0.625/size at the first step to 0.375 at the last, so the later,
            // smaller rectangles are darker; with size 10, step 0 gives 0.9375.
            float gray = 1.0F - darkness * ((float)(step + 1) / (float)size);
            graphics.setColor(new Color(gray, gray, gray));
            graphics.fillRoundRect(x, y, shadowWidth, shadowHeight, size, size);
        }

    }

    private static void drawImageWithBorder(BufferedImage target, BufferedImage image)
    {
        Graphics graphics = target.getGraphics();
        // The image sits at (1, 1) and the rectangle from (0, 0) spans width + 1 by height + 1, so
        // the border covers exactly one pixel on each side.
        graphics.drawImage(image, 1, 1, null);
        int width = image.getWidth();
        int height = image.getHeight();
        graphics.setColor(new Color(120, 120, 120));
        graphics.drawRect(0, 0, width + 1, height + 1);
    }

    // XORs each character with a key cycling over five values
    private static String decode(String s)
    {
        // Returning early keeps the do-while from indexing an empty array.
        if (s.length() == 0) return s;
        char ac[] = s.toCharArray();
        int len = ac.length;
        int i = 0;
        do
        {
            int key;
            switch(i % 5)
            {
            case 0:
                key = 127;
                break;
            case 1:
                key = 17;
                break;
            case 2:
                key = 82;
                break;
            case 3:
                key = 121;
                break;
            default:
                key = 112;
                break;
            }
            ac[i] = (char)(ac[i] ^ key);
            i++;
        } while(i < len);
        return new String(ac);
    }

    private JPanel panel;
    private static final String emptyString = "";
}
