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

    public ScreenshotSaver(JPanel jpanel)
    {
        panel = jpanel;
    }

    public void saveScreenshot(String s)
    {
        int i = 1;
        while((new File(buildNumberedName(s, i))).exists()) 
            i++;
        String s1 = buildNumberedName(s, i);
        try
        {
            panel.getSize();
            Rectangle rectangle = panel.getVisibleRect();
            int j = rectangle.width;
            int k = rectangle.height;
            BufferedImage bufferedimage = new BufferedImage(j, k, 1);
            Graphics g2 = bufferedimage.getGraphics();
            panel.paint(g2);
            int l = 10;
            BufferedImage bufferedimage1 = new BufferedImage(j + l + 5, k + l + 5, 1);
            Graphics g = bufferedimage1.getGraphics();
            fillWhite(bufferedimage1);
            drawShadow(bufferedimage1, j + 2, k + 2, l);
            blur(bufferedimage1);
            blur(bufferedimage1);
            blur(bufferedimage1);
            drawImageWithBorder(bufferedimage1, bufferedimage);
            System.out.println((new StringBuffer()).append(decode("")).append(j).append("").append(k).append(decode("")).append(s1).toString());
            g.dispose();
            g2.dispose();
        }
        catch(Exception exception)
        {
            System.err.println(exception);
        }
    }

    private static String buildNumberedName(String s, int i)
    {
        String s1;
        if(i > 9)
            s1 = (new StringBuffer()).append(s).append(i).append("").append(decode("")).toString();
        else
            s1 = (new StringBuffer()).append(s).append("").append(i).append("").append(decode("")).toString();
        return s1;
    }

    private static void blur(BufferedImage bufferedimage)
    {
        WritableRaster writableraster = bufferedimage.getRaster();
        int i = bufferedimage.getWidth();
        int j = bufferedimage.getHeight();
        WritableRaster writableraster1 = bufferedimage.copyData(null);
        for(int k = 0; k < j; k++)
        {
            for(int l = 0; l < i; l++)
                blurPixel(writableraster, writableraster1, l, k);

        }

        bufferedimage.setData(writableraster1);
    }

    private static int[] safePixel(WritableRaster writableraster, int i, int j)
    {
        int ai[] = new int[3];
        try
        {
            ai = writableraster.getPixel(i, j, ai);
        }
        catch(ArrayIndexOutOfBoundsException arrayindexoutofboundsexception)
        {
            ai[0] = 255;
            ai[1] = 255;
            ai[2] = 255;
        }
        return ai;
    }

    private static int averageNeighbors(int i, int j, int k, int l, int i1)
    {
        float f = 0.2F;
        int j1 = (int)(f * ((float)j + (float)k + (float)l + (float)i1) + 0.2F * (float)i);
        return j1;
    }

    private static void blurPixel(WritableRaster writableraster, WritableRaster writableraster1, int i, int j)
    {
        int ai[] = safePixel(writableraster, i, j);
        int ai1[] = safePixel(writableraster, i - 1, j);
        int ai2[] = safePixel(writableraster, i + 1, j);
        int ai3[] = safePixel(writableraster, i, j - 1);
        int ai4[] = safePixel(writableraster, i, j + 1);
        int ai5[] = new int[3];
        for(int k = 0; k < 3; k++)
            ai5[k] = averageNeighbors(ai[k], ai1[k], ai2[k], ai3[k], ai4[k]);

        writableraster1.setPixel(i, j, ai5);
    }

    private static void fillWhite(BufferedImage bufferedimage)
    {
        Graphics graphics = bufferedimage.getGraphics();
        int i = bufferedimage.getWidth();
        int j = bufferedimage.getHeight();
        graphics.setColor(Color.white);
        graphics.fillRect(0, 0, i, j);
    }

    private static void drawShadow(BufferedImage bufferedimage, int i, int j, int k)
    {
        Graphics graphics = bufferedimage.getGraphics();
        float f = 0.625F;
        for(int l = 0; l < k; l++)
        {
            int i1 = k + l - 1;
            int j1 = k + l - 1;
            int k1 = i - l * 2;
            int l1 = j - l * 2;
            float f1 = 1.0F - f * ((float)(l + 1) / (float)k);
            graphics.setColor(new Color(f1, f1, f1));
            graphics.fillRoundRect(i1, j1, k1, l1, k, k);
        }

    }

    private static void drawImageWithBorder(BufferedImage bufferedimage, BufferedImage bufferedimage1)
    {
        Graphics graphics = bufferedimage.getGraphics();
        graphics.drawImage(bufferedimage1, 1, 1, null);
        int i = bufferedimage1.getWidth();
        int j = bufferedimage1.getHeight();
        graphics.setColor(new Color(120, 120, 120));
        graphics.drawRect(0, 0, i + 1, j + 1);
    }

    // XORs each character with a key cycling over five values
    private static String decode(String s)
    {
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
