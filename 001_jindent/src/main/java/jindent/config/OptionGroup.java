package jindent.config;

/**
 * A group of eight options of the previous-version settings: four flags and
 * four numbers. The parts of {@link Settings2} name its members in several
 * ways; in member order they are
 * <ol>
 * <li>enabled (first flag, first option, first value, open brace option)</li>
 * <li>active (second flag, ..., close brace option)</li>
 * <li>nested (third flag, ..., else brace option)</li>
 * <li>width (first value set, fourth option, ..., block brace option)</li>
 * <li>depth, also level (second value set, fifth option, ..., switch brace option)</li>
 * <li>offset (third value set, sixth option, ..., array brace option)</li>
 * <li>size (fourth value set, seventh option, ..., lambda brace option)</li>
 * <li>wrapped (fourth flag, eighth option, ..., init brace option)</li>
 * </ol>
 */
public class OptionGroup {
    private boolean enabled;
    private boolean active;
    private boolean nested;
    private int width = -1;
    private int depth = -1;
    private int offset = -1;
    private int size = -1;
    private boolean wrapped;

    public OptionGroup() {
    }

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

    // names used by the accessors of the fourth group
    public void setLevel(int level) { setDepth(level); }
    public int getLevel() { return getDepth(); }

    // names used by the loader
    public void setFirstFlag(boolean value) { setEnabled(value); }
    public void setSecondFlag(boolean value) { setActive(value); }
    public void setThirdFlag(boolean value) { setNested(value); }
    public void setFirstValue(int value) { setWidth(value); }
    public void setSecondValue(int value) { setDepth(value); }
    public void setThirdValue(int value) { setOffset(value); }
    public void setFourthValue(int value) { setSize(value); }
    public void setFourthFlag(boolean value) { setWrapped(value); }

    // names used by the checks
    public boolean firstOption() { return enabled; }
    public boolean secondOption() { return active; }
    public boolean thirdOption() { return nested; }
    public int fourthOption() { return width; }
    public int fifthOption() { return depth; }
    public int sixthOption() { return offset; }
    public int seventhOption() { return size; }
    public boolean eighthOption() { return wrapped; }

    // names used by the writer
    public boolean getFirstValue() { return enabled; }
    public boolean getSecondValue() { return active; }
    public boolean getThirdValue() { return nested; }
    public int getFourthValue() { return width; }
    public int getFifthValue() { return depth; }
    public int getSixthValue() { return offset; }
    public int getSeventhValue() { return size; }
    public boolean getEighthValue() { return wrapped; }

    // names used by the conversion into brace settings, as text
    public String getOpenBraceOption() { return String.valueOf(enabled); }
    public String getCloseBraceOption() { return String.valueOf(active); }
    public String getElseBraceOption() { return String.valueOf(nested); }
    public String getBlockBraceOption() { return String.valueOf(width); }
    public String getSwitchBraceOption() { return String.valueOf(depth); }
    public String getArrayBraceOption() { return String.valueOf(offset); }
    public String getLambdaBraceOption() { return String.valueOf(size); }
    public String getInitBraceOption() { return String.valueOf(wrapped); }
}
