/*
 * Callback contract for objects that receive events from CustomizerEventHandler.
 */
package jindent.customizer.event;

import java.util.EventListener;

public interface CustomizerEventListener
    extends EventListener
{
    public abstract void eventOccurred(CustomizerEvent event);
}
