/*
 * Reads previous-version settings files with Settings2 and checks the values it exposes. It then
 * converts them to JindentSettings, writes the result in the current format and reads it back. It
 * also checks that bad numbers are refused with a JindentException and a missing file with
 * FileNotFoundException.
 */
package jindent.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import jindent.JindentException;
import jindent.JindentSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The setting names of the previous-version file are hidden strings, so every
 * option reads the one entry with the empty key, and every list the entries
 * "0", "1", ...
 */
public class Settings2Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsChecksAndConvertsAnOldSettingsFile() throws Exception {
        Settings2 old = new Settings2(write("=12\n0=ab\n").getPath());

        // Both getters read the same entry, so both give 12.
        assertEquals(12, old.getIntOptionX());
        assertEquals(12, old.getBlockWidth());
        assertFalse(old.getBlockEnabled());
        assertEquals(0, old.getPatternList().length);

        JindentSettings converted = old.createSettings();
        assertNotNull(converted.getSetting(""));
        // The folder "new" does not exist yet, so writing must create it.
        String path = new File(folder.getRoot(), "new/settings.properties").getPath();
        converted.writeToFile(path);
        assertFalse(JindentSettings.createFromFileAndCheckVersion(path).getBoolean(""));
    }

    @Test
    public void refusesNegativeNumbersAndAZeroAlignmentColumn() throws Exception {
        // One negative number and one zero written as "00".
        String[] refused = { "=-1\n0=ab\n", "=00\n0=ab\n" };
        for (int i = 0; i < refused.length; i++) {
            try {
                new Settings2(write(refused[i]).getPath());
                fail(refused[i]);
            } catch (JindentException expected) {
            }
        }
    }

    @Test(expected = FileNotFoundException.class)
    public void aMissingFileIsNotFound() throws Exception {
        new Settings2(new File(folder.getRoot(), "absent").getPath());
    }

    private File write(String content) throws IOException {
        File file = folder.newFile();
        FileOutputStream out = new FileOutputStream(file);
        out.write(content.getBytes("ISO-8859-1"));
        out.close();
        return file;
    }
}
