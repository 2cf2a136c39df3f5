package jindent;

/**
 * Thrown when a settings file has another settings version than this program.
 */
public class SettingsVersionException extends JindentException {

    /**
     * Always without a column and a line, which stay 0.
     */
    public SettingsVersionException(String message) {
        super(message);
    }
}
