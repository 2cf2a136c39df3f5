/*
 * Keeps a list of CustomizerEventListener objects and hands each fired CustomizerEvent to every
 * one of them, unless blocking is switched on. Listeners are stored in a Swing EventListenerList
 * under one class key, which is cached in a static field on first use. fireEvent walks that list's
 * paired entries and calls eventOccurred only on entries stored under the same key.
 */
package jindent.customizer.event;

import java.io.Serializable;

import javax.swing.event.EventListenerList;

public class CustomizerEventHandler
    implements Serializable
{

    public CustomizerEventHandler()
    {
        listeners = new EventListenerList();
        // Events are delivered by default until setBlockEvents(true) is called.
        blockEvents = false;
    }

    public boolean isBlockEvents()
    {
        return blockEvents;
    }

    public void setBlockEvents(boolean block)
    {
        blockEvents = block;
    }

    public void addEventListener(CustomizerEventListener listener)
    {
        // The key is cached in the static listenerClass on first use; add, remove and fire all use
        // that same object, so their entries match.
        listeners.add(listenerClass != null ? listenerClass : (listenerClass = CustomizerEventListener.class), listener);
    }

    public void removeEventListener(CustomizerEventListener listener)
    {
        listeners.remove(listenerClass != null ? listenerClass : (listenerClass = CustomizerEventListener.class), listener);
    }

    public void fireEvent(CustomizerEvent event)
    {
        // While blocking is on, the event is dropped, not queued for later.
        if(!blockEvents)
        {
            // getListenerList returns class and listener entries in turn, so the loop steps by
            // two, compares the class entry by identity and reads the listener at i + 1.
            Object listenerArray[] = listeners.getListenerList();
            for(int i = 0; i < listenerArray.length; i += 2)
                if(listenerArray[i] == (listenerClass != null ? listenerClass : (listenerClass = CustomizerEventListener.class)))
                    ((CustomizerEventListener)listenerArray[i + 1]).eventOccurred(event);

        }
    }

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // A missing class is rethrown as an Error that carries the same message.
            throw new NoClassDefFoundError(e.getMessage());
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
    /**
     * Static, so every handler instance shares one cached key.
     */
    static Class listenerClass;
}
