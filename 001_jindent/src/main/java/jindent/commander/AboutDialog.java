/*
 * Modal dialog that shows the about table built by AboutGUIObject from the customizer data, with
 * one close button at the bottom right. The button calls onClose through
 * AboutDialogActionListener, and onClose disposes the dialog.
 */
package jindent.commander;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.UIManager;

import jindent.customizer.CustomizerData;
import jindent.customizer.gui.elements.AboutGUIObject;
import jindent.util.swing.SwingUtils;

/**
 * Shows the about table (the product and the parts registered with it) until it is closed.
 */
class AboutDialog extends JDialog {

    AboutDialog( Frame owner, CustomizerData customizerData ) {
        // Modal, so showing it blocks the caller until it is closed.
        super( owner, true );
        // The button label comes from the look and feel, like the option pane's OK button.
        JButton closeButton = new JButton( UIManager.getString( "OptionPane.okButtonText" ) );
        closeButton.addActionListener( new AboutDialogActionListener( this ) );
        JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );
        buttonPanel.add( closeButton );
        JPanel panel = new JPanel( new BorderLayout() );
        panel.setBorder( BorderFactory.createEmptyBorder( 10, 10, 10, 10 ) );
        panel.add( new AboutGUIObject( customizerData ).getComponent(), BorderLayout.CENTER );
        panel.add( buttonPanel, BorderLayout.SOUTH );
        getContentPane().add( panel );
        // Enter presses the close button.
        getRootPane().setDefaultButton( closeButton );
        setSize( 450, 250 );
        // Centered only after setSize, since the centered position depends on the size.
        SwingUtils.centerWindow( this );
    }

    void onClose( ActionEvent event ) {
        dispose();
    }
}
