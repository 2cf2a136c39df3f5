/*
 * Builds and shows a modal dialog that cannot be resized. The top holds a bold heading with an
 * icon and a second bold line, the middle a scrolling read-only editor pane with the body, and the
 * bottom a single button that disposes the dialog. Both constructors differ only in owner type and
 * go straight to layoutContent, which packs, centers and shows the dialog. Because the dialog is
 * modal, construction does not return until the button closes it. The font family, layout
 * constraints, content type and button label come from the XOR decoder.
 */
package jindent.util.swing.b;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import jindent.util.swing.SwingUtils;

/**
 * Dialog für die Anzeige von zusätzlichen Hinweistexten an den Anwender.
 *
 */
public class InfoDialog extends JDialog {

    protected InfoDialog(JFrame parent, String title, ImageIcon icon, String imageTitle, String imageText, String body) {
        // true makes the dialog modal, so the setVisible call at the end of layoutContent blocks
        // this constructor.
        super(parent, true);
        layoutContent(title, icon, imageTitle, imageText, body);
    }

    protected InfoDialog(JDialog parent, String title, ImageIcon icon, String imageTitle, String imageText, String body) {
        super(parent, true);
        layoutContent(title, icon, imageTitle, imageText, body);
    }

    private void layoutContent(String title, ImageIcon icon, String imageTitle, String imageText, String body) {
        setTitle(title);
        setResizable(false);

        Container cont = getContentPane();

        JPanel mainPanel = new JPanel();
        // The heading panel, scroll pane and button panel stack top to bottom in the order they
        // are added.
        mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
        mainPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

        // A single bold 14-point font, whose family name is decoded, is shared by both heading
        // labels.
        Font font = new Font(xorDecode(""), Font.BOLD, 14);
        JPanel topPannel = new JPanel();
        topPannel.setLayout(new BorderLayout());
        topPannel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        // The heading is imageTitle followed by a decoded suffix, with the icon placed to the left
        // of the text.
        JLabel warnLabel = new JLabel(imageTitle + xorDecode(""), icon, SwingConstants.LEFT);
        warnLabel.setFont(font);
        JLabel trialTimeLabel = new JLabel(imageText);
        trialTimeLabel.setFont(font);
        // Both labels sit in a BorderLayout, and their positions are given by decoded constraint
        // strings.
        topPannel.add(warnLabel, xorDecode(""));
        topPannel.add(trialTimeLabel, xorDecode(""));
        mainPanel.add(topPannel);

        JEditorPane infoPane = new JEditorPane();
        infoPane.setEditable(false);
        // The content type selects how setText interprets the body, so it has to be set before the
        // text.
        infoPane.setContentType(xorDecode(""));
        infoPane.setText(body);

        JScrollPane scrollInfoPane = new JScrollPane(infoPane);
        // The pane keeps a preferred size of 450 by 230 pixels, and longer bodies scroll inside
        // that area.
        scrollInfoPane.setPreferredSize(new Dimension(450, 230));
        mainPanel.add(scrollInfoPane, xorDecode(""));

        JPanel btnPannel = new JPanel(new FlowLayout());
        btnPannel.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 0));
        JButton okButton = new JButton(xorDecode(""));
        btnPannel.add(okButton);
        // Pressing the button disposes the dialog, which releases the caller blocked in
        // setVisible.
        okButton.addActionListener(new DialogCloser(this));
        mainPanel.add(btnPannel);

        cont.add(mainPanel);

        // pack sizes the window from the preferred sizes above before it is centered and shown.
        pack();
        /* Center the window before displaying */
        SwingUtils.centerWindow(this);

        // Because the dialog is modal, this call blocks until it is disposed.
        setVisible(true);
    }

    /**
     * XORs each character with a key chosen by index modulo 5 from five fixed values, so the same
     * call reverses itself; empty input returns at once.
     */
    private static String xorDecode(String str) {
        if (str.length() == 0) return str;
        char[] chars = str.toCharArray();
        int len = chars.length;
        int i = 0;
        do {
            int key;
            switch (i%5) {
                case 0:
                    key = 0x16;break;
                case 1:
                    key = 0x14;break;
                case 2:
                    key = 0x15;break;
                case 3:
                    key = 0x6c;break;
                default:
                    key = 0x06;break;
            }
            chars[i] = (char) (chars[i] ^ key);
            ++i;
        } while (i < len);
        return new String(chars);
    }

}
