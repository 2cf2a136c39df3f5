package jindent.customizer.cards;

import java.awt.CardLayout;

import javax.swing.JPanel;

import jindent.customizer.CustomizerData;

/**
 * Card layout of the customizer pages: one card per tree node, named by the node key.
 */
public class MyCardLayout extends CardLayout
{
    /**
     * The customizer data is accepted but not used; cards are found only by their names.
     */
    public MyCardLayout(CustomizerData customizerData)
    {
    }

    /**
     * An unknown key does nothing, so the current card stays shown.
     */
    public void showCard(JPanel parent, String key)
    {
        show(parent, key);
    }
}
