/*
 * Checks ExtensionFileFilter against real files in a temporary folder: a file whose extension
 * matches passes in any letter case, a directory passes whatever its name, and a file with another
 * extension fails.
 */
package jindent.customizer.filefilter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExtensionFileFilterTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void acceptsTheExtensionInAnyCaseAndEveryFolder() throws Exception
  {
    ExtensionFileFilter filter = new ExtensionFileFilter("Java", "JAVA");

    assertTrue(filter.accept(folder.newFile("A.Java")));
    assertTrue(filter.accept(folder.newFolder("notes.txt")));
    assertFalse(filter.accept(folder.newFile("A.txt")));
  }
}
