package jindent.config;

/**
 * A group of eight options of the previous-version settings: four flags and
 * four numbers. The conversion into brace settings reads them as text, under
 * the names of the brace options; in member order they are
 * <ol>
 * <li>enabled (open brace option)</li>
 * <li>active (close brace option)</li>
 * <li>nested (else brace option)</li>
 * <li>width (block brace option)</li>
 * <li>depth (switch brace option)</li>
 * <li>offset (array brace option)</li>
 * <li>size (lambda brace option)</li>
 * <li>wrapped (init brace option)</li>
 * </ol>
 */
public class OptionGroup {
    private boolean enabled;
    private boolean active;
    private boolean nested;
    /**
     * The four numbers start at -1 until they are set, so a new group's brace getters return "-1"
     * for them.
     */
    private int width = -1;
    private int depth = -1;
    private int offset = -1;
    private int size = -1;
    private boolean wrapped;

    public OptionGroup() {
    }

    /**
     * Copies all eight options one by one. A field added to the class must be copied here too, or
     * copies lose it.
     */
    public OptionGroup(OptionGroup other) {
        enabled = other.enabled;
        active = other.active;
        nested = other.nested;
        width = other.width;
        depth = other.depth;
        offset = other.offset;
        size = other.size;
        wrapped = other.wrapped;
    }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
    public void setActive(boolean active) { this.active = active; }
    public boolean isActive() { return active; }
    public void setNested(boolean nested) { this.nested = nested; }
    public boolean isNested() { return nested; }
    public void setWidth(int width) { this.width = width; }
    public int getWidth() { return width; }
    public void setDepth(int depth) { this.depth = depth; }
    public int getDepth() { return depth; }
    public void setOffset(int offset) { this.offset = offset; }
    public int getOffset() { return offset; }
    public void setSize(int size) { this.size = size; }
    public int getSize() { return size; }
    public void setWrapped(boolean wrapped) { this.wrapped = wrapped; }
    public boolean isWrapped() { return wrapped; }

    // names used by the conversion into brace settings, as text
    public String getOpenBraceOption() { return String.valueOf(enabled); }
    /**
     * The flags come out as "true" or "false".
     */
    public String getCloseBraceOption() { return String.valueOf(active); }
    public String getElseBraceOption() { return String.valueOf(nested); }
    /**
     * The numbers come out as decimal text; for example, width 4 gives "4".
     */
    public String getBlockBraceOption() { return String.valueOf(width); }
    public String getSwitchBraceOption() { return String.valueOf(depth); }
    public String getArrayBraceOption() { return String.valueOf(offset); }
    public String getLambdaBraceOption() { return String.valueOf(size); }
    /**
     * These getters only convert values, and no setter goes with them. Changing a brace value
     * means changing the matching option.
     */
    public String getInitBraceOption() { return String.valueOf(wrapped); }
}
