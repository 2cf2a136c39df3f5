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
    typeDeclarationsSorter.insert((SorterElement) modDecSorter.getFirstChild(), 0);
  }

  public void sortMembers(Segment parent, final TextBuffer buf) {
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
    for (int i = 1; i < limit; i++) {
      Segment md1 = buf.get(i);
      if (md1.isMember() && md1.isClosed()) {
        md1.setSelected(true);
        int insertPos = i;
        for (int j = i - 1; j >= 0; j--) {
          final Segment md2 = buf.get(j);
          if (md2.isMember() && md2.isClosed()) {
            if (SorterElement.compareElements(pattern, md1, md2) == -1) {
              buf.remove(insertPos);
              buf.insert(md1, j);
              insertPos = j;
            } else {
              break;
            }
          }
        }
      } else if (!md1.isClosed()) {
        warning = true;
      }
    }

    // move each reference back behind the segment it refers to
    for (int i = 0; i < limit; i++) {
      Segment md = buf.get(i);
      if (md instanceof SortReference) {
        SortReference ms = (SortReference) md;
        if (ms.isPulled()) {
          Segment d = (Segment) ms.getTarget();
          int refLoc = buf.indexOf(md);
          int dLoc = buf.indexOf(d);
          if (refLoc < dLoc) {
            buf.remove(refLoc);
            buf.insert(md, dLoc);
            i--;
          }
        }
      }
    }

    if (warning) {
      String msg = unscramble("");  
      context.addMessage(new WarningMessage(context.getSourceName(), msg, 3));
    }
  }
  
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
