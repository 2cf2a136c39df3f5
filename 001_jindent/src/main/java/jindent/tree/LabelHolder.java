package jindent.tree;

import jindent.formatter.ParseListener;

/**
 * Interface for elements which hold a label
 */
public interface LabelHolder {
   /** set label */
   void setLabel(ParseListener label);
   
   /** get label */
   ParseListener getLabel();
}
