package jindent;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import jindent.settings.BooleanSetting;
import jindent.settings.BracesSetting;
import jindent.settings.ChoiceSetting;
import jindent.settings.DateFormatSetting;
import jindent.settings.EndOfLineFormatSetting;
import jindent.settings.NZNumberSetting;
import jindent.settings.NumberSetting;
import jindent.settings.Setting;
import jindent.settings.StringArraySetting;
import jindent.settings.StringSetting;
import jindent.settings.TextSetting;
import jindent.settings.UserVariablesSetting;
import jindent.settings.VersionInfo;
import jindent.settings.sorter.SorterElement;
import jindent.util.Utils;

/**
 * The settings of all programs: named, typed settings.
 * <p>
 * A read under a name the store does not hold, or that holds another kind,
 * gives the kind's default and never throws: false, "", an empty list, 0 for a
 * choice index or a line-end format (0 = take it from the input), 1 for a number
 * (the formatter divides by numbers), and new empty composites. A setter
 * replaces an entry of another kind.
 * <p>
 * The settings file is a {@link Properties} file holding the settings version
 * under {@link #VERSION_KEY} and one entry per setting under {@link #ENTRY_PREFIX}
 * and its name, with the value {@code kind:text}.
 */
public class JindentSettings {
    public static final String VERSION_KEY = "version";
    public static final String ENTRY_PREFIX = "setting.";

    /**
     * Name to Setting. Its order is not the order of putting, so getEntries and the settings file
     * list entries in no fixed order.
     */
    private final Hashtable settings = new Hashtable();

    public JindentSettings() {
    }

    //
    // Reading and writing the settings file
    //

    /**
     * Reads a settings file: the default settings overlaid with its entries.
     *
     * @throws FileNotFoundException if there is no such file
     * @throws SettingsVersionException if the file has another settings version
     * @throws JindentException if the file cannot be read or is garbled
     */
    public static JindentSettings createFromFileAndCheckVersion(String path)
            throws SettingsVersionException, FileNotFoundException, JindentException {
        // Checked first so that a missing file is a FileNotFoundException, not a read error.
        File file = new File(path);
        if (!file.exists())
            throw new FileNotFoundException("Settings file " + path + " not found");

        Properties properties = new Properties();
        InputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            properties.load(in);
        } catch (IOException e) {
            throw new JindentException("Cannot read settings file " + path + ": " + e.getMessage());
        } catch (IllegalArgumentException e) {
            throw new JindentException("Settings file " + path + " is garbled: " + e.getMessage());
        } finally {
            // Runs whether or not the load worked; in is still null if the file could not be
            // opened.
            Utils.closeQuietly(in);
        }

        String version = properties.getProperty(VERSION_KEY);
        // A file without a version counts as garbled, not as another version, so callers catching
        // SettingsVersionException do not see it.
        if (version == null)
            throw new JindentException("Settings file " + path + " is garbled: it has no settings version");
        // The version is compared before any entry is read, so entries of another version are
        // never parsed.
        if (!version.equals(VersionInfo.SETTINGS_VERSION))
            throw new SettingsVersionException("Settings file " + path + " has version " + version
                    + ", expected " + VersionInfo.SETTINGS_VERSION);

        // the defaults, as JindentSystem.getDefaultJindentSettings() gives them
        JindentSettings result = new JindentSettings();
        // Keys without the prefix, the version among them, are skipped. An entry that fails stops
        // the whole read and no settings are returned.
        for (Enumeration keys = properties.propertyNames(); keys.hasMoreElements();) {
            String key = (String) keys.nextElement();
            if (key.startsWith(ENTRY_PREFIX)) {
                // Example: the key setting.java.indent gives the name java.indent.
                String name = key.substring(ENTRY_PREFIX.length());
                try {
                    result.readEntry(name, properties.getProperty(key));
                } catch (IllegalArgumentException e) {
                    throw new JindentException("Settings file " + path + " is garbled at setting \""
                            + name + "\": " + e.getMessage());
                }
            }
        }
        return result;
    }

    /**
     * Writes the settings version and every setting to the file, creating its folder.
     *
     * @throws JindentException if the file cannot be written
     */
    public void writeToFile(String path) throws JindentException {
        Properties properties = new Properties();
        properties.setProperty(VERSION_KEY, VersionInfo.SETTINGS_VERSION);
        String[] entries = getEntries();
        // The entries come as pairs: the name at i, kind:text at i + 1.
        for (int i = 0; i < entries.length; i += 2)
            properties.setProperty(ENTRY_PREFIX + entries[i], entries[i + 1]);

        // Made absolute so that a bare file name still has a parent folder to create; a folder
        // that exists is left as it is.
        File folder = new File(path).getAbsoluteFile().getParentFile();
        if (folder != null && !folder.isDirectory() && !folder.mkdirs())
            throw new JindentException("Cannot create folder " + folder + " for settings file " + path);
        OutputStream out = null;
        try {
            out = new BufferedOutputStream(new FileOutputStream(path));
            properties.store(out, null);
            // Closed here so that a failing flush is reported; set to null so the finally block
            // does not close it again.
            out.close();
            out = null;
        } catch (IOException e) {
            throw new JindentException("Cannot write settings file " + path + ": " + e.getMessage());
        } finally {
            Utils.closeQuietly(out);
        }
    }

    /**
     * Reads one entry, {@code kind:text}, into this store.
     *
     * @throws IllegalArgumentException if the kind is unknown or the text no value of it
     */
    private void readEntry(String name, String entry) {
        // The first colon ends the kind, so the text may hold colons: "string:a:b" is the string
        // "a:b".
        int colon = entry.indexOf(':');
        if (colon < 0)
            throw new IllegalArgumentException("no kind in \"" + entry + "\"");
        Setting setting = createSetting(entry.substring(0, colon), name);
        setting.valueFromText(entry.substring(colon + 1));
        // Replaces any entry under the name, so a later duplicate wins.
        putSetting(name, setting);
    }

    /**
     * The kind words must match what getKind gives, or a written file cannot be read back.
     */
    private static Setting createSetting(String kind, String name) {
        if (kind.equals("boolean"))
            return new BooleanSetting(name);
        if (kind.equals("number"))
            return new NumberSetting(name);
        if (kind.equals("nznumber"))
            return new NZNumberSetting(name);
        if (kind.equals("string"))
            return new StringSetting(name);
        if (kind.equals("text"))
            return new TextSetting(name);
        if (kind.equals("date"))
            return new DateFormatSetting(name);
        if (kind.equals("list"))
            return new StringArraySetting(name);
        if (kind.equals("choice"))
            return new ChoiceSetting(name);
        if (kind.equals("eol"))
            return new EndOfLineFormatSetting(name);
        if (kind.equals("braces"))
            return new BracesSetting(name);
        if (kind.equals("variables"))
            return new UserVariablesSetting(name);
        if (kind.equals("sorter"))
            return new SorterElement(name);
        throw new IllegalArgumentException("unknown kind \"" + kind + "\"");
    }

    /**
     * The entries as a list: name, kind and text of each (for composite settings), and as a
     * bean property, so that a project file written by XMLEncoder holds its settings.
     */
    public String[] getEntries() {
        // Two items per setting, so the length is always even; an empty store gives an empty
        // array.
        Vector items = new Vector();
        for (Enumeration e = settings.elements(); e.hasMoreElements();) {
            Setting setting = (Setting) e.nextElement();
            items.addElement(setting.getName());
            items.addElement(setting.getKind() + ":" + setting.valueToText());
        }
        String[] result = new String[items.size()];
        items.copyInto(result);
        return result;
    }

    /**
     * Reads the entries back from {@link #getEntries()}.
     *
     * @throws IllegalArgumentException if the list holds no entries
     */
    public void setEntries(String[] items) {
        // Only an odd length is refused; an empty array just clears the store. The store is
        // cleared before reading, so when an entry fails the ones before it stay and the rest are
        // not read.
        if (items.length % 2 != 0)
            throw new IllegalArgumentException("not a list of settings");
        settings.clear();
        for (int i = 0; i < items.length; i += 2)
            readEntry(items[i], items[i + 1]);
    }

    //
    // Access by name
    //

    /** The setting stored under the name, or null. */
    public Setting getSetting(String name) {
        return (Setting) settings.get(name);
    }

    public void putSetting(String name, Setting setting) {
        settings.put(name, setting);
    }

    public boolean getBoolean(String name) {
        Setting s = getSetting(name);
        return s instanceof BooleanSetting ? ((BooleanSetting) s).getValue() : false;
    }

    public void setBoolean(String name, boolean value) {
        Setting s = getSetting(name);
        if (s instanceof BooleanSetting)
            ((BooleanSetting) s).setValue(value);
        else
            putSetting(name, new BooleanSetting(name, value));
    }

    public int getNumber(String name) {
        Setting s = getSetting(name);
        return s instanceof NumberSetting ? ((NumberSetting) s).getValue() : 1;
    }

    public void setNumber(String name, int value) {
        // An entry of another kind is replaced by a new number first. The infinite flag and the
        // absolute/relative index work the same way.
        numberSetting(name).setValue(value);
    }

    public void setInfiniteINumber(String name, boolean infinite) {
        numberSetting(name).setInfinite(infinite);
    }

    public int getAbsoluteRelativeIndex(String name) {
        Setting s = getSetting(name);
        return s instanceof NumberSetting ? ((NumberSetting) s).getAbsoluteRelativeIndex() : 0;
    }

    /** Whether the number under the name counts absolute (0) or relative (1). */
    public void setAbsoluteRelativeIndex(String name, int index) {
        numberSetting(name).setAbsoluteRelativeIndex(index);
    }

    /** The number setting under the name, a new one if it holds another kind. */
    private NumberSetting numberSetting(String name) {
        Setting s = getSetting(name);
        if (s instanceof NumberSetting)
            return (NumberSetting) s;
        NumberSetting number = new NumberSetting(name);
        putSetting(name, number);
        return number;
    }

    /** A string, a text or a date pattern. */
    public String getString(String name) {
        Setting s = getSetting(name);
        return s instanceof StringSetting ? ((StringSetting) s).getValue() : "";
    }

    public void setString(String name, String value) {
        Setting s = getSetting(name);
        if (s instanceof StringSetting)
            ((StringSetting) s).setValue(value);
        else
            putSetting(name, new StringSetting(name, value));
    }

    /** A pattern for {@link java.text.SimpleDateFormat}. */
    public String getDateFormat(String name) {
        Setting s = getSetting(name);
        return s instanceof DateFormatSetting ? ((DateFormatSetting) s).getValue() : "";
    }

    public String[] getStringArray(String name) {
        Setting s = getSetting(name);
        return s instanceof StringArraySetting ? ((StringArraySetting) s).getValue() : new String[0];
    }

    public void setStringArray(String name, String[] value) {
        Setting s = getSetting(name);
        if (s instanceof StringArraySetting)
            ((StringArraySetting) s).setValue(value);
        else
            putSetting(name, new StringArraySetting(name, value));
    }

    /** The chosen index of a choice (also the format of a line-end format). */
    public int getIndex(String name) {
        Setting s = getSetting(name);
        return s instanceof ChoiceSetting ? ((ChoiceSetting) s).getIndex() : 0;
    }

    public void setIndex(String name, int index) {
        Setting s = getSetting(name);
        if (s instanceof ChoiceSetting)
            ((ChoiceSetting) s).setIndex(index);
        else
            putSetting(name, new ChoiceSetting(name, index));
    }

    /**
     * Aliases of setIndex. Each stores a plain choice under the name and replaces an entry of
     * another kind with a ChoiceSetting.
     */
    public void setPositionIndex(String name, int index) { setIndex(name, index); }
    public void setBAWrappingIndex(String name, int index) { setIndex(name, index); }
    public void setWrappingIndex(String name, int index) { setIndex(name, index); }
    public void setHeaderIndex(String name, int index) { setIndex(name, index); }
    public void setFooterIndex(String name, int index) { setIndex(name, index); }

    /** One of the formats of {@link EndOfLineFormatSetting}; 0 takes it from the input. */
    public int getEndOfLineFormat(String name) {
        Setting s = getSetting(name);
        return s instanceof EndOfLineFormatSetting ? ((EndOfLineFormatSetting) s).getIndex() : 0;
    }

    public BracesSetting getBracesSetting(String name) {
        Setting s = getSetting(name);
        // The default is not stored, so changes to it are lost unless it is put back with
        // putSetting.
        return s instanceof BracesSetting ? (BracesSetting) s : new BracesSetting(name);
    }

    public UserVariablesSetting getUserVariablesSetting(String name) {
        Setting s = getSetting(name);
        // As with braces, the default is not stored.
        return s instanceof UserVariablesSetting ? (UserVariablesSetting) s : new UserVariablesSetting(name);
    }

    /**
     * A sort order. The default holds one empty group, since the declaration
     * sorter takes its first child.
     */
    public SorterElement getSorter(String name) {
        Setting s = getSetting(name);
        if (s instanceof SorterElement)
            return (SorterElement) s;
        // A default sorter is not stored either; changes need putSetting to be kept.
        SorterElement sorter = new SorterElement(name);
        sorter.add(new SorterElement(""));
        return sorter;
    }
}
