package jindent.customizer.preview;

import jindent.formatter.Context;

/**
 * What a source pane needs of the formatter settings to show a source: the tab width
 * (tab stops) and the indent step (indent guides), both in characters.
 */
public class PreviewSettings
{
    private int tabSize;
    private int indentSize;

    public PreviewSettings()
    {
        // Tabs of 8 columns and indents of 4 while no formatter settings exist.
        this(8, 4);
    }

    public PreviewSettings(int tabSize, int indentSize)
    {
        this.tabSize = tabSize;
        this.indentSize = indentSize;
    }

    /**
     * The values the formatter of this context uses; the defaults while it has no settings.
     */
    public static PreviewSettings fromContext(Context context)
    {
        // Defaults when the context has no settings, so a preview shown before formatting still
        // has tab stops.
        if (context.settings == null) {
            return new PreviewSettings();
        }
        return new PreviewSettings(context.getInt(""), context.getInt(""));
    }

    public int getTabSize()
    {
        return tabSize;
    }

    public int getIndentSize()
    {
        return indentSize;
    }
}
