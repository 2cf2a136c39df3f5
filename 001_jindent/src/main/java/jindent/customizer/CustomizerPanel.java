package jindent.customizer;

/**
 * The customizer as the IDEA settings page shows it. Disposing it unhooks it from the
 * event handler of its data.
 */
public class CustomizerPanel extends CompactCustomizerPanel
{
    public CustomizerPanel(CustomizerData customizerData)
    {
        super(customizerData);
    }

    public void dispose()
    {
        // Unhooks first, so no event reaches the panel while its components are removed.
        customizerData.getEventHandler().removeEventListener(eventListener);
        removeAll();
    }
}
