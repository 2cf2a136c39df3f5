/*
 * Builds an ExtensionFileFilter from two strings passed through decode2; accept and getDescription
 * are inherited unchanged.
 */
package jindent.customizer.filefilter;

public class ConfiguredFileFilter extends ExtensionFileFilter
{
	public ConfiguredFileFilter()
		{
   	super( decode2( "" ), decode2( "" ) );
		}

	// XORs each character with a key cycling over five values
	private static String decode2( String input )
		{
  	// Empty input returns at once, because the do-while body runs at least once and would index an
  	// empty array.
  	if (input.length() == 0) return input;
  	char[] chars = input.toCharArray();
  	int len = chars.length;
  	int i = 0;
  	do
			{
    	int key;
    	switch( i % 5 )
				{
      	case 0: key = 105; break;
      	case 1: key = 15; break;
      	case 2: key = 24; break;
      	case 3: key = 126; break;
      	default: key = 115; break;
				}
    	chars[i] = (char)( chars[i] ^ key );
    	i++;
  		}
  	while( i < len );
  	return new String( chars );
  	}

}
