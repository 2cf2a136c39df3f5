package jindent.tree;

import jindent.formatter.Token;

/**
 * Segment which embeds a list of further segments (TextBuffer) and links
 * them with the token chain.
 */
public class Emitter extends Segment {
  
	/*
	 *  List of embedded Nodes
	 */
	protected TextBuffer nodes = new TextBuffer();
	
    /*
     * link nodes. These nodes establish the relation between the text linked list
     * and the embedded tree nodes
     */
	protected Token firstLink=null;
	protected Token lastLink=null;
	protected Token headLink=null;
	protected Token tailLink=null;
	
    /* set if links have been computed */
	protected boolean linked = false;

    /**
     * Constructor
     * @param level nesting level
     */
	public Emitter(int level) {
		super(level);
	}
	
    /** set first link to a text node */
	private void setFirstLink(Token firstLink) {
		this.firstLink = firstLink;
	}
	
	/**
	 * get first link
	 * @return first text node
	 */
	public Token getFirstLink() {
		if (!linked)
			throw new RuntimeException( decodeString2( ""));
		
		return firstLink;
	}
	
    /** set last link to a text node */
	private void setLastLink(Token lastLink) {
		this.lastLink = lastLink;
	}
	
	/**
	 * get last link
	 * @return last text node
	 */
	public Token getLastLink() {
		if (!linked)
			throw new RuntimeException( decodeString2( ""));
		return lastLink;
	}
	
    /** set head link to a token */
	private void setHeadLink(Token start) {
		this.headLink = start;
	}
	
	/**
	 * get head link
	 * @return node linked at head of emitter
	 */
	public Token getHeadLink() {
		if (!linked)
			throw new RuntimeException( decodeString2( ""));
		return headLink;
	}
	
    /** set tail link to a token */
	private void setTailLink(Token end) {
		this.tailLink = end;
	}
	
	/**
	 * get tail link
	 * @return node linked at tail of emitter
	 */
	public Token getTailLink() {
		if (!linked)
			throw new RuntimeException( decodeString2( ""));
		return tailLink;
	}
	
	/**
	 * connect links with nodes. Has to be done before the links are read.
	 */
	public void rebuildLinks() {
		int count = nodes.size();

		if (count == 0) {
			setFirstLink(getLeft());
			setLastLink(getRight());
			setHeadLink(null);
			setTailLink(null);
		}
		else {
			// set first link
			setFirstLink(getLeft());

            // set last link
			Token firstChild = nodes.get(0).getLeft();
			Token last = getLeft();
			while (last.next != firstChild) {
				last = last.next;
			}
			setLastLink(last);

			setHeadLink(nodes.get(count-1).getRight().next);
			setTailLink( getRight());
		}
		linked=true;
	}
	
	/**
	 * add node to internal node list
	 * @param node node to add
	 */
	public void addNode(Segment node) {
		if (node == null)
			throw new RuntimeException( decodeString2( ""));
		nodes.add(node);
		linked = false;
	}
	
	/**
	 * get interal node list
	 * @return list of all nodes embedded in emitter
	 */
	public TextBuffer getNodes() {
		return nodes;
	}
	
	/**
	 * checks if emitter contains nodes
	 * @return true if node list is not empty
	 */
	public boolean hasNodes() {
		return nodes.size()>0;
	}

    /** Restores an obfuscated string literal. */
    private static String decodeString2(String encoded) {
            if (encoded.length() == 0) return encoded;
            char[] chars = encoded.toCharArray(); int length = chars.length;
            char key;
            for (int i = 0; i < length || length == 0;) {
              switch (i%5) {
                case 0:
                  key = 104;
                  break;
                case 1:
                  key = 123;
                  break;
                case 2:
                  key = 7;
                  break;
                case 3:
                  key = 54;
                  break;
                default:
                  key = 70;
                  break;
              }
              chars[i] = (char)(chars[i] ^ key); i++;
              if (length == 0) break;
            }
            return new String(chars);
    }
}
