package jindent.customizer.gui.elements;

import javax.swing.JComponent;

import jindent.customizer.CustomizerData;

/**
 * One element of a customizer tab: a component that shows, and may edit, part of the
 * connected settings.
 */
public abstract class GUIObject
{
    /**
     * Shared with the rest of the customizer; connected settings may be absent (null).
     */
    protected CustomizerData customizerData;

    protected GUIObject(CustomizerData customizerData)
    {
        this.customizerData = customizerData;
    }

    /**
     * @return the component placed on the tab
     */
    public abstract JComponent getComponent();

    /**
     * Shows the current state of the connected settings. Elements bound to no setting
     * have nothing to reload.
     */
    public void updateGUI()
    {
    }

    /**
     * Disables only the component returned by getComponent; subclasses whose editable part sits
     * inside it must override this.
     */
    public void setEnabled(boolean enabled)
    {
        getComponent().setEnabled(enabled);
    }
}
