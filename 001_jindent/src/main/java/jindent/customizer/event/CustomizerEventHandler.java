package jindent.customizer.event;

import java.io.Serializable;

import javax.swing.event.EventListenerList;

public class CustomizerEventHandler
    implements Serializable
{

    public CustomizerEventHandler()
    {
        listeners = new EventListenerList();
        blockEvents = false;
    }

    public boolean isBlockEvents()
    {
        return blockEvents;
    }

    public void setBlockEvents(boolean flag)
    {
        blockEvents = flag;
    }

    public void addEventListener(CustomizerEventListener customizereventlistener)
    {
        listeners.add(listenerClass != null ? listenerClass : (listenerClass = CustomizerEventListener.class), customizereventlistener);
    }

    public void removeEventListener(CustomizerEventListener customizereventlistener)
    {
        listeners.remove(listenerClass != null ? listenerClass : (listenerClass = CustomizerEventListener.class), customizereventlistener);
    }

    public void fireEvent(CustomizerEvent customizerevent)
    {
        if(!blockEvents)
        {
            Object aobj[] = listeners.getListenerList();
            for(int i = 0; i < aobj.length; i += 2)
                if(aobj[i] == (listenerClass != null ? listenerClass : (listenerClass = CustomizerEventListener.class)))
                    ((CustomizerEventListener)aobj[i + 1]).eventOccurred(customizerevent);

        }
    }

    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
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
                key = 84;
                break;
            case 1:
                key = 13;
                break;
            case 2:
                key = 24;
                break;
            case 3:
                key = 64;
                break;
            default:
                key = 30;
                break;
            }
            ac[i] = (char)(ac[i] ^ key);
            i++;
        } while(i < len);
        return new String(ac);
    }

    private EventListenerList listeners;
    private boolean blockEvents;
    static Class listenerClass;
}
