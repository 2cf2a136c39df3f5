/*
 * Offers the Jindent editor format action to JDeveloper's keyboard settings under a fixed context
 * key.
 */
package jindent.plugin.jdeveloper;

import java.util.HashSet;
import java.util.Set;

import oracle.ide.IdeAction;
import oracle.ide.keyboard.XMLKeyStrokeContext;

/**
 * Keystroke context that offers the Jindent editor format action for key bindings.
 */
public final class JDevKeyStrokes extends XMLKeyStrokeContext {
    public static final String KEY_SETTINGS = "jindent.plugin.jdeveloper.JDevKeyStrokes";

    public JDevKeyStrokes() {
        super(KEY_SETTINGS);
    }

    public Set getAllActions(boolean wantImmutableSet) {
        // A request for an immutable set gets a new set holding only the action found for
        // FORMAT_EDITOR_ID; any other request gets null.
        if (wantImmutableSet) {
            Set<IdeAction> result = new HashSet();
            result.add(IdeAction.find(JindentAddin.FORMAT_EDITOR_ID));
            return result;
        } else {
            return null;
        }
    }
}
