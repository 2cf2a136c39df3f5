package jindent.tree;

import jindent.util.MyVector;

/**
 * TextBuffer holds a collection of segments.
 */
public class TextBuffer  {
  
    /** internal list of items */
	public MyVector items = new MyVector();
    
    /**
     * add segment to buffer
     * @param node node to add
     */
	public void add(Segment node) {
		items.addItem(node);
	}
	
	/**
	 * insert node at a given index in buffer list
	 * @param node node to insert
	 * @param index position to add node
	 */
	public void insert(Segment node, int index) {
		items.insertItem(node, index);
	}
	
	/**
	 * get segment by position in buffer list
	 * @param index index in buffer list
	 * @return segment at position index
	 */
	public Segment get(int index) {
		return (Segment) items.getItem(index);
	}
	
	/**
	 * set node at position
	 * @param note node to place in buffer 
	 * @param index position to place node
	 */
	public void set(Segment note, int index) {
		items.setItem(note, index);
	}
	
	/** remove item at index position from buffer list */
	public void remove(int index) {
		items.removeItem(index);
	}
	
	/** get number of items in buffer */
	public int size() {
		return items.itemCount();
	}
	
	/** test if buffer contains items */
	public boolean hasItems() {
	   return size()>0; 
	}
    
    /**
     * get index of node in buffer
     * @param node node to search for
     * @return index position in buffer list
     */
    public int indexOf(Segment node) {
        return items.indexOfItem(node);
    }
        
}
