/*
 * Exercises reading and writing JindentSettings files. One test round-trips a value of each
 * setting kind through writeToFile and createFromFileAndCheckVersion. Another checks the defaults
 * that the typed getters return for absent keys or keys of another kind. The rest check the
 * exceptions for a foreign version, a missing file, garbled content and an unwritable path. The
 * write helper stores the given text as raw bytes, so each test controls the file's exact content.
 */
package jindent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;

import jindent.settings.BracesSetting;
import jindent.settings.DateFormatSetting;
import jindent.settings.EndOfLineFormatSetting;
import jindent.settings.NZNumberSetting;
import jindent.settings.NumberSetting;
import jindent.settings.TextSetting;
import jindent.settings.UserVariablesSetting;
import jindent.settings.VersionInfo;
import jindent.settings.sorter.SorterElement;
import jindent.settings.uservariables.UserVariable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JindentSettingsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void roundTripKeepsAValueOfEachKind() throws Exception {
        JindentSettings settings = new JindentSettings();
        settings.setBoolean("java.flag", true);
        settings.setNumber("java.number", 7);
        // Calls on the same key layer the infinite flag and the index onto the number setting
        // stored just before.
        settings.setInfiniteINumber("java.number", true);
        settings.setAbsoluteRelativeIndex("java.number", 1);
        NZNumberSetting nz = new NZNumberSetting("java.nz");
        nz.setValue(3);
        settings.putSetting("java.nz", nz);
        // The value holds '=' and ':', which property-style files treat specially, so it checks
        // that they are escaped.
        settings.setString("java.string", "a=b:c");
        settings.putSetting("java.text", new TextSetting("java.text", "line 1\nline 2"));
        DateFormatSetting date = new DateFormatSetting("java.date");
        date.setValue("yyyy-MM-dd");
        settings.putSetting("java.date", date);
        // A comma, an empty item and a trailing backslash check that separators and escapes
        // survive the round trip.
        settings.setStringArray("java.list", new String[] { "x,y", "", "z\\" });
        settings.setWrappingIndex("java.choice", 3);
        EndOfLineFormatSetting eol = new EndOfLineFormatSetting("java.eol");
        eol.setIndex(EndOfLineFormatSetting.CR);
        settings.putSetting("java.eol", eol);
        BracesSetting braces = new BracesSetting("java.braces");
        braces.setPositionIndex("open", 2);
        braces.setNumber("spaces", 4);
        settings.putSetting("java.braces", braces);
        UserVariablesSetting variables = new UserVariablesSetting("environment.vars");
        variables.addVariable(new UserVariable("author", "me, myself"));
        settings.putSetting("environment.vars", variables);
        SorterElement sorter = new SorterElement("java.sorter", 1);
        SorterElement fields = new SorterElement("Field", 2);
        fields.add(new SorterElement("Static"));
        sorter.add(fields);
        settings.putSetting("java.sorter", sorter);

        // None of the parent folders exist yet, so the write has to create them for the read to
        // succeed.
        String path = new File(folder.getRoot(), "not/yet/there/settings.properties").getPath();
        settings.writeToFile(path);
        JindentSettings read = JindentSettings.createFromFileAndCheckVersion(path);

        assertTrue(read.getBoolean("java.flag"));
        assertEquals(7, read.getNumber("java.number"));
        // The cast shows the read setting is again a NumberSetting, with its infinite flag kept.
        assertTrue(((NumberSetting) read.getSetting("java.number")).isInfinite());
        assertEquals(1, read.getAbsoluteRelativeIndex("java.number"));
        assertTrue(read.getSetting("java.nz") instanceof NZNumberSetting);
        assertEquals(3, read.getNumber("java.nz"));
        assertEquals("a=b:c", read.getString("java.string"));
        assertTrue(read.getSetting("java.text") instanceof TextSetting);
        assertEquals("line 1\nline 2", read.getString("java.text"));
        assertEquals("yyyy-MM-dd", read.getDateFormat("java.date"));
        assertArrayEquals(new String[] { "x,y", "", "z\\" }, read.getStringArray("java.list"));
        assertEquals(3, read.getIndex("java.choice"));
        assertEquals(EndOfLineFormatSetting.CR, read.getEndOfLineFormat("java.eol"));
        assertEquals(2, read.getBracesSetting("java.braces").getIndex("open"));
        assertEquals(4, read.getBracesSetting("java.braces").getNumber("spaces"));
        // Exactly one variable comes back, and the comma inside its value is intact.
        Iterator it = read.getUserVariablesSetting("environment.vars").variableIterator();
        UserVariable variable = (UserVariable) it.next();
        assertEquals("author", variable.getName());
        assertEquals("me, myself", variable.getValue());
        assertFalse(it.hasNext());
        SorterElement readSorter = read.getSorter("java.sorter");
        // The sort ids and the nesting of the child elements survive the round trip.
        assertEquals(1, readSorter.getSortId());
        SorterElement readFields = (SorterElement) readSorter.getFirstChild();
        assertEquals("Field", readFields.getName());
        assertEquals(2, readFields.getSortId());
        assertEquals("Static", ((SorterElement) readFields.getFirstChild()).getName());
    }

    @Test
    public void readsOfAbsentOrOtherKindsGiveTheKindsDefault() {
        JindentSettings settings = new JindentSettings();
        settings.setBoolean("java.flag", true);

        // For a missing key or a key of another kind, number reads give 1, string reads give an
        // empty string, list reads give an empty array, index and end-of-line reads give 0, and
        // boolean reads give false.
        assertEquals(1, settings.getNumber("java.flag"));
        assertEquals(1, settings.getNumber("java.absent"));
        assertEquals("", settings.getString("java.flag"));
        assertEquals("", settings.getDateFormat("java.absent"));
        assertEquals(0, settings.getStringArray("java.flag").length);
        assertEquals(0, settings.getIndex("java.flag"));
        assertEquals(0, settings.getEndOfLineFormat("java.absent"));
        assertFalse(settings.getBoolean("java.absent"));
        assertFalse(settings.getUserVariablesSetting("java.flag").variableIterator().hasNext());
        assertFalse(settings.getBracesSetting("java.flag").getBoolean("java.flag"));
        // A key of another kind yields a default sorter that has one child.
        assertEquals(1, settings.getSorter("java.flag").getChildCount());

        // Once the key holds a number, the boolean read falls back to false and the number reads
        // 0, so the earlier boolean was replaced.
        settings.setNumber("java.flag", 0);
        assertFalse(settings.getBoolean("java.flag"));
        assertEquals(0, settings.getNumber("java.flag"));
    }

    @Test
    public void anotherVersionIsRefused() throws Exception {
        // Relies on the current settings version not being 1.
        File file = write("version=1\nsetting.java.flag=boolean:true\n");
        try {
            JindentSettings.createFromFileAndCheckVersion(file.getPath());
            fail();
        } catch (SettingsVersionException expected) {
            // The message must name the version that was read.
            assertTrue(expected.getMessage().indexOf("1") >= 0);
        }
    }

    @Test(expected = FileNotFoundException.class)
    public void aMissingFileIsNotFound() throws Exception {
        JindentSettings.createFromFileAndCheckVersion(new File(folder.getRoot(), "absent").getPath());
    }

    @Test
    public void garbledFilesGiveAJindentException() throws Exception {
        // Four cases: a file with no version line, a boolean that is not true or false, an unknown
        // kind, and a malformed unicode escape.
        String[] garbled = {
            "this is no settings file\n",
            "version=" + VersionInfo.SETTINGS_VERSION + "\nsetting.java.flag=boolean:maybe\n",
            "version=" + VersionInfo.SETTINGS_VERSION + "\nsetting.java.flag=colour:red\n",
            "version=" + VersionInfo.SETTINGS_VERSION + "\nsetting.java.flag=\\uZZZZ\n",
        };
        for (int i = 0; i < garbled.length; i++) {
            try {
                JindentSettings.createFromFileAndCheckVersion(write(garbled[i]).getPath());
                fail(garbled[i]);
            } catch (SettingsVersionException e) {
                fail(garbled[i]);
            } catch (JindentException expected) {
                assertTrue(expected.getMessage().length() > 0);
            }
        }
    }

    @Test(expected = JindentException.class)
    public void writingWhereNoFolderCanBeMadeGivesAJindentException() throws Exception {
        // A plain file sits where a folder is needed, so creating the folder fails.
        File notAFolder = folder.newFile("plain");
        new JindentSettings().writeToFile(new File(notAFolder, "settings.properties").getPath());
    }

    private File write(String content) throws IOException {
        File file = folder.newFile();
        FileOutputStream out = new FileOutputStream(file);
        // ISO-8859-1 writes one byte per character, so the file holds exactly the given text.
        out.write(content.getBytes("ISO-8859-1"));
        out.close();
        return file;
    }
}
