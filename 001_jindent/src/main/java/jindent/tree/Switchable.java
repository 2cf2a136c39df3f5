package jindent.tree;

/**
 * Interface to hold a switch value
 */
public interface Switchable {
    /** set switch value */
    void setOn(boolean value);
    
    /**
     * check current switch setting
     * @return true if switch is set to "on"
     */
    boolean isOn();
}
