package jindent.customizer.gui.settings;

import jindent.JindentSettings;
import jindent.customizer.CustomizerData;
import jindent.customizer.event.CustomizerEvent;
import jindent.customizer.gui.elements.GUIObject;
import jindent.settings.Setting;

/**
 * A GUI object bound to one named setting of the connected settings, which it edits in
 * place.
 */
public abstract class SettingGUIObject extends GUIObject
{
    protected String settingName;
    private Class settingClass;

    protected SettingGUIObject(CustomizerData customizerData, String settingName,
            Class settingClass)
    {
        super(customizerData);
        this.settingName = settingName;
        this.settingClass = settingClass;
    }

    /**
     * @return true if settings are connected and hold a setting of this object's kind under
     *         its name
     */
    public boolean containsSetting()
    {
        JindentSettings settings = customizerData.getConnectedSettings();
        // Also false when the name holds a setting of another class. Callers check this before
        // casting getSetting().
        return settings != null && settingClass.isInstance(settings.getSetting(settingName));
    }

    public Setting getSetting()
    {
        // Throws NullPointerException when no settings are connected, so check containsSetting
        // first.
        return customizerData.getConnectedSettings().getSetting(settingName);
    }

    /**
     * Binds to the connected settings: a setting missing under the name is added there (a
     * setting of another kind is left alone), then its value is shown.
     */
    public void updateGUI()
    {
        JindentSettings settings = customizerData.getConnectedSettings();
        if (settings != null && settings.getSetting(settingName) == null) {
            // Added before the check below, so a newly created setting shows its default value at
            // once.
            settings.putSetting(settingName, createSetting());
        }
        if (containsSetting()) {
            showSetting();
        }
    }

    /** @return a new setting of this object's kind, with its default value */
    protected abstract Setting createSetting();

    /** Shows the value of the bound setting. */
    protected abstract void showSetting();

    protected void fireSettingChanged(Object source)
    {
        // The source is the Swing component that changed; the parameter is this object, as
        // SETTING_CHANGED requires.
        customizerData.getEventHandler().fireEvent(
                new CustomizerEvent(source, CustomizerEvent.SETTING_CHANGED, this));
    }
}
