package jindent.tree;

/**
 * Interface to handle a simple map between strings
 */
public interface Table {
    /**
     * add new pair to table
     * @param key key identifying the item
     * @param value value assigned to key
     */
    void addEntry(String key, String value);
    
    /** 
     * get key by index
     * @param index index of key in table
     * @return key string
     */
    String getKey(int index);
    
    /**
     * get value by index
     * @param index index of value in table
     * @return value string
     */
    String getValue(int index);
    
    /** get number of entries in table */
    public int size();
    
    /** test if table contains entries */
    public boolean isEmpty();
}
