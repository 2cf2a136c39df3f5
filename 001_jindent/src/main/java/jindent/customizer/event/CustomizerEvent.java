package jindent.customizer.event;

import java.util.EventObject;

/**
 * An event of the customizer. The id tells what happened; the parameter carries what the
 * listener needs for it.
 */
public class CustomizerEvent extends EventObject
{
    /** A setting was changed through a GUI object; the parameter is that GUI object. */
    public static final int SETTING_CHANGED = 0;
    /** A node of the selection tree was chosen; the parameter is the card key of the node. */
    public static final int NODE_SELECTED = 1;
    /** A tab was shown; the parameter is the preview sample of that tab. */
    public static final int TAB_SELECTED = 3;
    /** An IDE preferences page was left and its changes are committed. */
    public static final int PAGE_LEFT = 4;

    /**
     * Fixed at construction; events are not changed once fired.
     */
    private int id;
    private Object param;

    /**
     * Without a parameter; getParam then returns null.
     */
    public CustomizerEvent(Object source, int id)
    {
        this(source, id, null);
    }

    public CustomizerEvent(Object source, int id, Object param)
    {
        super(source);
        this.id = id;
        this.param = param;
    }

    /**
     * One of the constants above; listeners compare against it to tell events apart.
     */
    public int getID()
    {
        return id;
    }

    public Object getParam()
    {
        return param;
    }
}
