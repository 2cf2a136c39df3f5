/*
 * A Swing file chooser filter that accepts directories and any file whose lower-cased name ends
 * with a stored extension. It describes itself by joining the description, a piece from decode and
 * the extension.
 */
package jindent.customizer.filefilter;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class ExtensionFileFilter extends FileFilter
{
    protected ExtensionFileFilter( String description, String extension )
		{
		this.description = description;
		// The extension is lower-cased once here, and accept lower-cases the file name, so
		// matching ignores case.
		this.extension = extension.toLowerCase();
		}


	public boolean accept(File file)
		{
   	return
    	file.getName().toLowerCase().endsWith( "" + extension ) ||
      file.isDirectory();
		}


	public String getDescription()
		{
    return description + decode( "" ) + extension + "";
		}

protected String description;
protected String extension;


// XORs each character with a key cycling over five values
private static String decode( String input )
	{
  // Empty input returns early, since the do-while would otherwise index an empty array.
  if (input.length() == 0) return input;
  char[] chars = input.toCharArray();
  int len = chars.length;
  int i = 0;
  do
		{
    int key;
    switch( i % 5 )
			{
      case 0: key = 58; break;
      case 1: key = 24; break;
      case 2: key = 21; break;
      case 3: key = 104; break;
      default: key = 127; break;
			}
    chars[i] = (char)( chars[i] ^ key );
    i++;
  	}
  while( i < len );
  return new String( chars );
  }

}
