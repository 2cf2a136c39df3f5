/*
 * Reorders the segments of a TextBuffer according to sorter patterns taken from the Context. The
 * constructor clones three configured sorters and empties those whose setting is off. It then
 * inserts the first child of the first sorter at the front of the top-level pattern. sortMembers
 * picks a pattern by parent kind, and sortChildren runs an insertion sort followed by a pass that
 * moves sort references back behind their targets.
 */
package jindent.java;

import jindent.formatter.Context;
import jindent.java.ast.ClassDeclaration;
import jindent.java.ast.InterfaceDeclaration;
import jindent.java.ast.EnumDeclaration;
import jindent.message.WarningMessage;
import jindent.settings.sorter.SorterElement;
import jindent.tree.Segment;
import jindent.tree.SortReference;
import jindent.tree.TextBuffer;

public class DeclarationSorter {
  
  /**
   * Pattern used when the parent is null; index 0 holds the first child of the sorter cloned first
   * in the constructor.
   */
  public SorterElement typeDeclarationsSorter;
  public SorterElement classInterfaceEnumDeclarationsSorter;
  protected Context context;

  public DeclarationSorter(Context context) {
    this.context = context;
    SorterElement modDecSorter = (SorterElement) context.getSorter(unscramble("")).clone();
    typeDeclarationsSorter = (SorterElement) context.getSorter(unscramble("")).clone();
    classInterfaceEnumDeclarationsSorter = (SorterElement) context.getSorter(unscramble("")).clone();
    if (!context.getBoolean(unscramble(""))) {
      typeDeclarationsSorter.removeAllChildren();
    }
    if (!context.getBoolean(unscramble(""))) {
      ((SorterElement) modDecSorter.getFirstChild()).removeAllChildren();
    }
    if (!context.getBoolean(unscramble(""))) {
      classInterfaceEnumDeclarationsSorter.removeAllChildren();
    }
    // Runs after the flag checks, so the inserted child has already been emptied when its flag is
    // off.
    typeDeclarationsSorter.insert((SorterElement) modDecSorter.getFirstChild(), 0);
  }

  public void sortMembers(Segment parent, final TextBuffer buf) {
    // Nothing is sorted unless one of the three settings is on; parents other than class,
    // interface or enum declarations are left as they are.
    if (context.getBoolean(unscramble("")) ||
        context.getBoolean(unscramble("")) ||
        context.getBoolean(unscramble(""))) {
      if (parent == null) {
        sortChildren(buf, typeDeclarationsSorter);
      } else if (parent instanceof ClassDeclaration ||
                 parent instanceof InterfaceDeclaration ||
                 parent instanceof EnumDeclaration) {
        sortChildren(buf, classInterfaceEnumDeclarationsSorter);
      }
    }
  }
  
  private void sortChildren(final TextBuffer buf , SorterElement pattern) {
    boolean warning = false;
    int sortId = pattern.getSortId();

    // insertion sort of the sortable members
    int limit = buf.size();
    // Starts at 1 because index 0 has nothing before it. Each closed member is marked selected and
    // moved left past earlier closed members while compareElements returns -1, skipping segments
    // that are not closed members. The scan stops at the first earlier member that does not
    // compare as smaller, so equal members keep their order. For example, with B, X (not a
    // member), A and A smaller than B, A lands at 0, giving A, B, X. The remove and insert pair
    // leaves the size at limit.
    for (int i = 1; i < limit; i++) {
      Segment member = buf.get(i);
      if (member.isMember() && member.isClosed()) {
        member.setSelected(true);
        int insertPos = i;
        for (int j = i - 1; j >= 0; j--) {
          final Segment earlier = buf.get(j);
          if (earlier.isMember() && earlier.isClosed()) {
            if (SorterElement.compareElements(pattern, member, earlier) == -1) {
              buf.remove(insertPos);
              buf.insert(member, j);
              insertPos = j;
            } else {
              break;
            }
          }
        }
      } else if (!member.isClosed()) {
        // Any segment that is not closed sets the warning, whether or not it is a member.
        warning = true;
      }
    }

    // move each reference back behind the segment it refers to
    for (int i = 0; i < limit; i++) {
      Segment segment = buf.get(i);
      if (segment instanceof SortReference) {
        SortReference reference = (SortReference) segment;
        if (reference.isPulled()) {
          Segment target = (Segment) reference.getTarget();
          int referenceIndex = buf.indexOf(segment);
          int targetIndex = buf.indexOf(target);
          if (referenceIndex < targetIndex) {
            buf.remove(referenceIndex);
            buf.insert(segment, targetIndex);
            i--;
          }
        }
      }
    }

    // At most one level-3 warning is added per call, however many open segments were seen.
    if (warning) {
      String msg = unscramble("");  
      context.addMessage(new WarningMessage(context.getSourceName(), msg, 3));
    }
  }
  
    /**
     * Same char-wise XOR as the other unscramble helpers, with this file's own five keys cycling
     * by index modulo 5.
     */
    private static String unscramble(String string) {
			    char[] charArray = string.toCharArray();
			    int arraySize = charArray.length;
			    for (int i = 0; i < arraySize; i++) {
			        switch (i % 5) {
			            case 0: charArray[i] ^= 0x62;
			                break;
			            case 1: charArray[i] ^= 0x67;
			                break;
			            case 2: charArray[i] ^= 0x4B;
			                break;
			            case 3: charArray[i] ^= 0x4E;
			                break;
			            default: charArray[i] ^= 0x7;
			        }
			    }
			    return new String(charArray);
			}
			
}
