package jindent.settings.sorter;

import javax.swing.tree.DefaultMutableTreeNode;

import jindent.settings.Setting;
import jindent.settings.StringArraySetting;

/**
 * A node of a sort order for declarations. The children of an element are the
 * groups in the order they are sorted into; a group takes the segments whose
 * class has the group's name. Segments of one group are sorted further by the
 * group's own children. The root element is the setting; its name is the
 * setting name.
 */
public class SorterElement extends DefaultMutableTreeNode implements Setting {
    private String name;
    private int sortId;

    public SorterElement(String name) {
        this(name, 0);
    }

    public SorterElement(String name, int sortId) {
        this.name = name;
        this.sortId = sortId;
    }

    public String getName() { return name; }
    public String getKind() { return "sorter"; }

    public int getSortId() { return sortId; }

    /** A copy of this element and all elements below it. */
    public Object clone() {
        // Children are cloned as well, so changing the copy's tree leaves this one alone; the copy
        // has no parent.
        SorterElement copy = new SorterElement(name, sortId);
        for (int i = 0; i < getChildCount(); i++)
            copy.add((SorterElement) ((SorterElement) getChildAt(i)).clone());
        return copy;
    }

    /**
     * Compares two segments (declarations) by the sort order below the pattern.
     *
     * @return -1 if the first segment goes before the second, 1 if after, 0 if
     *         the order does not tell them apart
     */
    public static int compareElements(SorterElement pattern, Object first, Object second) {
        int firstGroup = pattern.groupOf(first);
        int secondGroup = pattern.groupOf(second);
        // A segment no group takes compares equal to every other segment, whatever group that one
        // falls in.
        if (firstGroup < 0 || secondGroup < 0)
            return 0;
        if (firstGroup != secondGroup)
            return firstGroup < secondGroup ? -1 : 1;
        // Same group: the group's own children decide, and a group without children gives 0.
        return compareElements((SorterElement) pattern.getChildAt(firstGroup), first, second);
    }

    /** Index of the first child that takes the segment, or -1. */
    private int groupOf(Object segment) {
        // Groups match the simple class name, the part after the last dot, so classes of equal
        // simple name in different packages fall into one group.
        String className = segment.getClass().getName();
        String simpleName = className.substring(className.lastIndexOf('.') + 1);
        for (int i = 0; i < getChildCount(); i++) {
            if (((SorterElement) getChildAt(i)).name.equals(simpleName))
                return i;
        }
        return -1;
    }

    /** Sort id and the children (each in this form), as a list. */
    public String valueToText() {
        // Item 0 holds the sort id, then one item per child, itself a two-item list of the child's
        // name and its own text: a root with id 1 and one child Field gives "1" and the pair of
        // "Field" and Field's text.
        String[] items = new String[getChildCount() + 1];
        items[0] = String.valueOf(sortId);
        for (int i = 0; i < getChildCount(); i++) {
            SorterElement child = (SorterElement) getChildAt(i);
            items[i + 1] = StringArraySetting.joinList(new String[] { child.name, child.valueToText() });
        }
        return StringArraySetting.joinList(items);
    }

    public void valueFromText(String text) {
        String[] items = StringArraySetting.splitList(text);
        if (items.length == 0)
            throw new IllegalArgumentException("not a sorter: " + text);
        // The id is parsed first, so a non-number throws before the children are touched; a bad
        // child further on throws after earlier children were already added.
        sortId = Integer.parseInt(items[0]);
        removeAllChildren();
        for (int i = 1; i < items.length; i++) {
            String[] child = StringArraySetting.splitList(items[i]);
            if (child.length != 2)
                throw new IllegalArgumentException("not a sorter: " + text);
            // The name comes from the pair; the nested text holds only the id and the
            // grandchildren.
            SorterElement element = new SorterElement(child[0]);
            element.valueFromText(child[1]);
            add(element);
        }
    }
}
