/*
 * Checks how CustomizerEventHandler delivers events, using a listener that only adds each event it
 * gets to a list. One handler fires three events: the first with the listener registered, the
 * second while events are blocked, and the third after the listener is removed.
 */
package jindent.customizer.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CustomizerEventHandlerTest
{
    private final List received = new ArrayList();
    private final CustomizerEventListener listener = new CustomizerEventListener()
    {
        public void eventOccurred(CustomizerEvent event)
        {
            received.add(event);
        }
    };

    @Test
    public void deliversEventsToRegisteredListenersUnlessBlocked()
    {
        CustomizerEventHandler handler = new CustomizerEventHandler();
        handler.addEventListener(listener);
        CustomizerEvent event = new CustomizerEvent(this, 0, "param");

        handler.fireEvent(event);
        handler.setBlockEvents(true);
        handler.fireEvent(new CustomizerEvent(this, 1));
        handler.setBlockEvents(false);
        handler.removeEventListener(listener);
        handler.fireEvent(new CustomizerEvent(this, 1));

        // Only the first event arrives, so both blocking and removal held back the later ones.
        assertEquals(1, received.size());
        assertSame(event, received.get(0));
    }
}
