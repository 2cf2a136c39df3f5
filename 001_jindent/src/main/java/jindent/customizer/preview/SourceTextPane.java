/*
 * A read-only text pane for formatted source that lays out tabs at the width the formatter uses
 * and paints extras over the text. Tab stops and the left margin are measured in widths of a space
 * in the current font, so they are recomputed whenever the font, the text or the preview settings
 * change. paintComponent draws line numbers in the widened margin, dots for blanks, short strokes
 * for tabs and vertical guides at each indent step inside leading whitespace, and it draws them
 * only for lines inside the clip.
 */
package jindent.customizer.preview;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.TabSet;
import javax.swing.text.TabStop;

/**
 * A read-only pane showing a source with the tab width of the formatter settings. It can show
 * line numbers in its left margin, marks for blanks and tabs, and indent guides; lines do not
 * wrap.
 */
public class SourceTextPane extends JTextPane
{
    /**
     * A hundred stops cover text up to a hundred tab widths from the left edge: 800 characters
     * when the tab size is 8.
     */
    private static final int TAB_STOPS = 100;
    /**
     * One light grey serves the line numbers, the whitespace marks and the guides alike.
     */
    private static final Color MARK_COLOR = new Color(180, 180, 180);

    private PreviewSettings previewSettings = new PreviewSettings();
    private Insets baseMargin;
    private boolean dirty;
    // on at the start, like the line-number button of the commander preview
    private boolean showLineNumbers = true;
    private boolean showWhitespace;
    private boolean showIndentGuides;

    public SourceTextPane()
    {
        setEditable(false);
        // This is the margin before any room for line numbers; updateMargin always adds to this
        // value and never to the current margin, so repeated calls do not grow it.
        baseMargin = getMargin();
        setFont(new Font("Monospaced", Font.PLAIN, 12));
    }

    public void applySettings(PreviewSettings settings)
    {
        previewSettings = settings;
        updateTabs();
        updateMargin();
        repaint();
    }

    public void setFont(Font font)
    {
        super.setFont(font);
        // called by the super constructor before the fields are set
        if (previewSettings != null) {
            updateTabs();
            updateMargin();
        }
    }

    public void setFontSize(int size)
    {
        // The float overload of deriveFont changes only the size, and the setFont override then
        // redoes the tabs and the margin.
        setFont(getFont().deriveFont((float) size));
    }

    public void setText(String text)
    {
        super.setText(text);
        // The line count may have changed, and with it the number of digits the margin has to fit.
        updateMargin();
    }

    public void scrollToOffset(int offset)
    {
        try {
            // When no rectangle comes back, only the caret is moved.
            Rectangle r = modelToView(offset);
            if (r != null) {
                scrollRectToVisible(r);
            }
            setCaretPosition(offset);
        } catch (BadLocationException e) {
            // offset outside the text: nothing to scroll to
        }
    }

    /**
     * @param dirty true: the text changed since it was last loaded
     */
    public void setDirty(boolean dirty)
    {
        this.dirty = dirty;
    }

    public void setShowLineNumbers(boolean show)
    {
        showLineNumbers = show;
        updateMargin();
        repaint();
    }

    public void setShowWhitespace(boolean show)
    {
        showWhitespace = show;
        repaint();
    }

    public void setShowIndentGuides(boolean show)
    {
        showIndentGuides = show;
        repaint();
    }

    /** Long lines scroll instead of wrapping. */
    public boolean getScrollableTracksViewportWidth()
    {
        // With no parent it tracks the width; with a parent it tracks the viewport only while the
        // preferred width fits inside it, and beyond that the pane keeps its own width.
        return getParent() == null || getUI().getPreferredSize(this).width <= getParent().getSize().width;
    }

    private int charWidth()
    {
        // Width of a space; in a monospaced font every character is this wide, so this converts
        // character counts to pixels.
        return getFontMetrics(getFont()).charWidth(' ');
    }

    /** Tab stops every tab size characters, set on the default style all paragraphs use. */
    private void updateTabs()
    {
        // A tab size of 0 or less counts as 1. For example, a tab size of 4 with a 7-pixel space
        // puts stops at 28, 56 and 84 pixels.
        int step = Math.max(1, previewSettings.getTabSize()) * charWidth();
        TabStop[] stops = new TabStop[TAB_STOPS];
        for (int i = 0; i < TAB_STOPS; i++) {
            stops[i] = new TabStop((i + 1) * step);
        }
        Style style = getStyle(StyleContext.DEFAULT_STYLE);
        StyleConstants.setTabSet(style, new TabSet(stops));
        // Family and size are copied into the style too, so the text keeps the pane's font after
        // setFont.
        StyleConstants.setFontFamily(style, getFont().getFamily());
        StyleConstants.setFontSize(style, getFont().getSize());
    }

    /** Room for the line numbers left of the text. */
    private void updateMargin()
    {
        // baseMargin is still null during the setFont call made from the super constructor, before
        // it has been captured.
        if (baseMargin == null) {
            return;
        }
        int left = baseMargin.left;
        if (showLineNumbers) {
            int lines = getDocument().getDefaultRootElement().getElementCount();
            // Makes room for the digits of the highest line number plus one space: 120 lines give
            // 4 space widths.
            left += (String.valueOf(lines).length() + 1) * charWidth();
        }
        Insets margin = getMargin();
        // A new margin is set only when the left edge actually changes.
        if (margin == null || margin.left != left) {
            setMargin(new Insets(baseMargin.top, left, baseMargin.bottom, baseMargin.right));
        }
    }

    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        // Nothing is added when all three extras are off.
        if (!showLineNumbers && !showWhitespace && !showIndentGuides) {
            return;
        }
        Rectangle clip = g.getClipBounds();
        if (clip == null) {
            clip = new Rectangle(0, 0, getWidth(), getHeight());
        }
        Element root = getDocument().getDefaultRootElement();
        // The first and last lines are those under the top and the bottom of the clip, so only the
        // lines being repainted are drawn.
        int first = root.getElementIndex(viewToModel(new Point(0, clip.y)));
        int last = root.getElementIndex(viewToModel(new Point(0, clip.y + clip.height)));
        FontMetrics metrics = g.getFontMetrics(getFont());
        g.setFont(getFont());
        g.setColor(MARK_COLOR);
        try {
            // The whole text is read once, and every line's offsets index into it.
            String text = getDocument().getText(0, getDocument().getLength());
            for (int line = first; line <= last; line++) {
                Element element = root.getElement(line);
                int start = element.getStartOffset();
                // The line's newline is dropped, and the end is capped at the text length because
                // the last element ends one past the end of the document.
                int end = Math.min(element.getEndOffset() - 1, text.length());
                Rectangle lineStart = modelToView(start);
                if (lineStart == null) {
                    continue;
                }
                int baseline = lineStart.y + metrics.getAscent();
                if (showLineNumbers) {
                    String number = String.valueOf(line + 1);
                    // Right-aligns the number one space left of the text: with a margin of 40, a
                    // 7-pixel space and "12" at 14 pixels wide, the number starts at x 19.
                    int x = getMargin().left - metrics.charWidth(' ') - metrics.stringWidth(number);
                    g.drawString(number, x, baseline);
                }
                int indentEnd = start;
                // The leading blanks and tabs form the indent, and guides are drawn only over it.
                while (indentEnd < end && (text.charAt(indentEnd) == ' ' || text.charAt(indentEnd) == '\t')) {
                    indentEnd++;
                }
                if (showIndentGuides && indentEnd > start) {
                    // Guides sit at each indent step from the line start up to the first non-blank
                    // character: indent 4 with a 7-pixel space gives x offsets of 28, 56 and so
                    // on, stopping short of the indent end.
                    int step = Math.max(1, previewSettings.getIndentSize()) * charWidth();
                    int guideEnd = modelToView(indentEnd).x;
                    for (int x = lineStart.x + step; x < guideEnd; x += step) {
                        g.drawLine(x, lineStart.y, x, lineStart.y + lineStart.height - 1);
                    }
                }
                if (showWhitespace) {
                    for (int i = start; i < end; i++) {
                        char c = text.charAt(i);
                        if (c == ' ' || c == '\t') {
                            Rectangle r = modelToView(i);
                            // Marks sit at mid-height: a space gets a one-pixel dot in the middle
                            // of its width, and a tab gets a stroke one space wide, inset by one
                            // pixel at each end.
                            int y = r.y + r.height / 2;
                            if (c == ' ') {
                                g.fillRect(r.x + metrics.charWidth(' ') / 2, y, 1, 1);
                            } else {
                                g.drawLine(r.x + 1, y, r.x + metrics.charWidth(' ') - 1, y);
                            }
                        }
                    }
                }
            }
        } catch (BadLocationException e) {
            // the document changed while painting; the next paint draws the marks
        }
    }
}
