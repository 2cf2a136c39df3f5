/*
 * An ExtensionFileFilter whose description and extension both come from decode3; all filtering is
 * inherited.
 */
package jindent.customizer.filefilter;

public class AlternateFileFilter extends ExtensionFileFilter
{
	public AlternateFileFilter()
		{
    super( decode3( "" ), decode3( "" ) );
		}


	// XORs each character with a key cycling over five values
	private static String decode3( String input )
		{
  	// Without this check, the do-while loop would read index zero of an empty array and throw.
  	if (input.length() == 0) return input;
  	char[] chars = input.toCharArray();
  	int len = chars.length;
  	int i = 0;
  	do
			{
    	int key;
    	switch( i % 5 )
				{
      	// The key depends only on position modulo five, so a second call returns the input.
      	case 0: key = 2; break;
      	case 1: key = 108; break;
      	case 2: key = 34; break;
      	case 3: key = 19; break;
      	default: key = 109; break;
				}
    	chars[i] = (char)( chars[i] ^ key );
    	i++;
  		}
  	while( i < len );
  	return new String( chars );
  	}
}
