package jindent.config;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

import jindent.JindentException;
import jindent.settings.VersionInfo;

/**
 * Holds the formatter settings and reads them from settings files and
 * class path resources.
 */
public class Settings2 implements VersionInfo, Cloneable {
    Properties systemProperties = System.getProperties();

    String lineSeparator = systemProperties.getProperty(decodeText(""));

    String defaultEncoding = systemProperties.getProperty(decodeText(""));

    private String footerText = null;

    private String licenseText = null;

    private int indentSize = -1;

    private String commentPrefix = null;

    private int continuationIndent = -1;

    private int indentWidth = -1;

    private String braceStyle = null;

    private int blankLines = -1;

    private int blankLineCount = -1;

    private boolean alignComments = false;

    private boolean longDeclarations = false;

    private boolean preserveBlankLines = false;

    private boolean indentEnabled = false;

    private boolean formatBlockComments = false;

    private boolean alignDeclarations2 = false;

    private boolean alignComments2 = false;

    private boolean wrapAfterModifiers = false;

    private boolean formatComments = false;

    private boolean keepEmptyLines = false;

    private boolean oneStatementPerLine = false;

    private boolean failOnError = false;

    private boolean braceOnNewLine = false;

    private boolean compactMode = false;

    private boolean insertThisQualifier = false;

    private boolean checkOnly = false;

    private int maxLineLength = -1;

    private int bracesWrapIndex = -1;

    private int braceIndentIndex = -1;

    private boolean spaceBeforeParen = false;

    private boolean spaceAfterComma = false;

    private boolean collapseSpaces = false;

    private int commentColumn2 = -1;

    private int commentIndent = -1;

    private int labelIndent = -1;

    private int gutterWidth = -1;

    private int tabSize = -1;

    private int arrayBraceStyle = -1;

    private int caseIndent2 = -1;

    private int arrayIndent = -1;

    private int catchOnSameLine = -1;

    private boolean compactBraces = false;

    private boolean compactParens = false;

    private boolean compactBrackets = false;

    private boolean sortImports = false;

    private boolean groupImports = false;

    private int depthLimit = -1;

    private boolean depthLimitEnabled = false;

    private int levelLimit = -1;

    private boolean wrapLongStrings = false;

    private boolean wrapLongExpressions = false;

    private int bufferSize = -1;

    private int columnOffset = -1;

    private int columnGap = -1;

    private int columnPad = -1;

    private boolean alignCaseLabels = false;

    private boolean alignLabels = false;

    private boolean alignFields = false;

    private boolean alignMethods = false;

    private boolean alignTypes = false;

    private boolean alignEnums = false;

    private boolean alignAnnotations = false;

    private boolean alignImports = false;

    private boolean alignPackage = false;

    private boolean alignHeader = false;

    private int cacheSize = -1;

    private int undoLimit = -1;

    private int historySize = -1;

    /* settings read from the loaded settings file or resource */
    private Properties defaultProperties = new Properties();

    static Class classRef;

    public boolean isCompactBraces() {
        return compactBraces;
    }

    public void setCompactParens(boolean value) {
        compactParens = value;
    }

    public boolean isCompactParens() {
        return compactParens;
    }

    public void setCompactBrackets(boolean value) {
        compactBrackets = value;
    }

    public boolean isCompactBrackets() {
        return compactBrackets;
    }

    public void setCompactMode(boolean value) {
        compactBraces = compactParens = compactBrackets = value;
    }

    public boolean isCompactMode() {
        return compactBraces;
    }

    public void setSortImports(boolean value) {
        sortImports = value;
    }

    public boolean isSortImports() {
        return sortImports;
    }

    public void setGroupImports(boolean value) {
        groupImports = value;
    }

    public boolean isGroupImports() {
        return groupImports;
    }

    public void setAlignCaseLabels(boolean value) {
        alignCaseLabels = value;
    }

    public boolean isAlignCaseLabels() {
        return alignCaseLabels;
    }

    public void setAlignLabels(boolean value) {
        alignLabels = value;
    }

    public boolean isAlignLabels() {
        return alignLabels;
    }

    public void setAlignFields(boolean value) {
        alignFields = value;
    }

    public boolean isAlignFields() {
        return alignFields;
    }

    public void setAlignMethods(boolean value) {
        alignMethods = value;
    }

    public boolean isAlignMethods() {
        return alignMethods;
    }

    public void setAlignTypes(boolean value) {
        alignTypes = value;
    }

    public boolean isAlignTypes() {
        return alignTypes;
    }

    public void setAlignEnums(boolean value) {
        alignEnums = value;
    }

    public boolean isAlignEnums() {
        return alignEnums;
    }

    public void setAlignAnnotations(boolean value) {
        alignAnnotations = value;
    }

    public boolean isAlignAnnotations() {
        return alignAnnotations;
    }

    public void setAlignImports(boolean value) {
        alignImports = value;
    }

    public boolean isAlignImports() {
        return alignImports;
    }

    public void setAlignPackage(boolean value) {
        alignPackage = value;
    }

    public boolean isAlignPackage() {
        return alignPackage;
    }

    public void setAlignHeader(boolean value) {
        alignHeader = value;
    }

    public boolean isAlignHeader() {
        return alignHeader;
    }

    public void setCacheSize(int value) {
        cacheSize = value;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    public void setHistorySize(int value) {
        historySize = value;
    }

    public int getHistorySize() {
        return historySize;
    }

    public void setUndoLimit(int value) {
        undoLimit = value;
    }

    public int getUndoLimit() {
        return undoLimit;
    }

    public void setDepthLimit(int value) {
        depthLimit = value;
    }

    public int getDepthLimit() {
        return depthLimit;
    }

    public void setDepthLimitEnabled(boolean value) {
        depthLimitEnabled = value;
    }

    public boolean isDepthLimitEnabled() {
        return depthLimitEnabled;
    }

    public void setLevelLimit(int value) {
        levelLimit = value;
    }

    public int getLevelLimit() {
        return levelLimit;
    }

    public void setWrapLongStrings(boolean value) {
        wrapLongStrings = value;
    }

    public boolean isWrapLongStrings() {
        return wrapLongStrings;
    }

    public void setWrapLongExpressions(boolean value) {
        wrapLongExpressions = value;
    }

    public boolean isWrapLongExpressions() {
        return wrapLongExpressions;
    }

    public void setColumnWidth(int value) {
        bufferSize = value;
    }

    public int getColumnWidth() {
        return bufferSize;
    }

    public void setColumnPad(int value) {
        columnPad = value;
    }

    public int getColumnPad() {
        return columnPad;
    }

    public void setColumnOffset(int value) {
        columnOffset = value;
    }

    public int getColumnOffset() {
        return columnOffset;
    }

    public void setColumnGap(int value) {
        columnGap = value;
    }

    public int getColumnGap() {
        return columnGap;
    }

    public void setAlignComments(boolean value) {
        alignComments = value;
    }

    public boolean isAlignComments() {
        return alignComments;
    }

    public void setLongDeclarations(boolean value) {
        longDeclarations = value;
    }

    public boolean isLongDeclarations() {
        return longDeclarations;
    }

    /* Trims the value and drops one leading and one trailing marker character. */
    String trimQuotes(String qt) {
        String ss = qt.trim();
        if (ss.startsWith(""))
            ss = ss.substring(1, ss.length());
        if (ss.endsWith(""))
            ss = ss.substring(0, ss.length() - 1);
        return ss;
    }

    String getDateFormat(String key)
            throws JindentException {
        String sf, qt = null;
        sf = defaultProperties.getProperty(key);

        if (sf == null)
            throw new JindentException(decodeText("")
                    + key + decodeText(""));
        if (sf.startsWith("") && sf.startsWith("")) {
            // formatting once rejects an invalid date pattern
            try {
                new SimpleDateFormat(sf).format(new Date());
            } catch (IllegalArgumentException e) {
                throw new JindentException(
                        decodeText("")
                                + key
                                + decodeText(""));
            }
            qt = trimQuotes(sf);
        } else {
            throw new JindentException(
                    decodeText("")
                            + key
                            + decodeText(""));
        }
        return qt;
    }

    String getQuotedString(String key)
            throws JindentException {
        String sf, qt = null;
        sf = defaultProperties.getProperty(key);
        if (sf == null)
            throw new JindentException(decodeText("")
                    + key + decodeText(""));
        if (sf.startsWith("") && sf.startsWith(""))
            qt = trimQuotes(sf);
        else
            throw new JindentException(
                    decodeText("")
                            + key
                            + decodeText(""));
        return qt;
    }

    /*
     * Collects the numbered entries of the key, stopping at the first missing
     * one or after 100 entries.
     */
    String[] getStringList(String key)
            throws JindentException {
        Vector<String> al = new Vector<String>(128);
        int i = -1;
        String s;
        do {
            String sf;
            if (++i < 10)
                sf = new StringBuffer().append(key).append(decodeText("")).append(i).append("").toString();
            else
                sf = new StringBuffer().append(key).append("").append(i).append("").toString();
            s = defaultProperties.getProperty(sf);
            if (s != null) {
                s = trimQuotes(s);
                if (!s.equals("") || i != 0)
                    al.addElement(s);
            }
        } while (i < 99 && s != null);

        if (i == 0)
            throw new JindentException(decodeText("")
                    + key + decodeText(""));
        String[] strs = new String[al.size()];
        for (i = 0; i < strs.length; i++) {
            strs[i] = (String) al.elementAt(i);
        }
        return strs;
    }

    boolean getBooleanProperty(String key)
            throws JindentException {
        Boolean bool;
        String s = new String();
        s = defaultProperties.getProperty(key);
        if (s == null)
            throw new JindentException(decodeText("")
                    + key + decodeText(""));
        try {
            bool = new Boolean(s.trim());
        } catch (NumberFormatException e) {
            throw new JindentException(
                    decodeText("")
                            + key + decodeText(""));
        }
        return bool;
    }

    int getIntProperty(String key) throws JindentException {
        int i;
        String s = new String();
        s = defaultProperties.getProperty(key);
        if (s == null)
            throw new JindentException(decodeText("")
                    + key + decodeText(""));
        if (s.toLowerCase().equals(decodeText("")))
            i = Integer.MAX_VALUE;
        else {
            try {
                i = Integer.parseInt(s.trim());
                if (i < 0)
                    throw new JindentException(
                            decodeText("")
                                    + key
                                    + decodeText(""));

            } catch (NumberFormatException e) {
                throw new JindentException(
                        decodeText("")
                                + key
                                + decodeText(""));
            }
        }
        return i;
    }

    /**
     * Loads a settings file in the default encoding.
     */
    public void loadDefaultFile(String name)
            throws FileNotFoundException, JindentException {
        try {
            loadFile(name, defaultEncoding);
        } catch (UnsupportedEncodingException ignore) {
        }
    }

    /**
     * Loads a settings file with the given name and encoding.
     */
    public void loadFile(String name, String encoding)
            throws UnsupportedEncodingException, FileNotFoundException,
            JindentException {
        BufferedInputStream is;
        try {
            is = new BufferedInputStream(new FileInputStream(name));
            loadSettings(is, encoding);
        } catch (FileNotFoundException e) {
            throw new FileNotFoundException(
                    decodeText("")
                            + name + decodeText(""));
        } catch (JindentException e) {
            throw new JindentException(decodeText("")
                    + name + decodeText("")
                    + lineSeparator + e.getMessage());
        }
        try {
            is.close();
        } catch (IOException e) {
            throw new JindentException(decodeText("")
                    + name + decodeText(""));
        }
    }

    /**
     * Loads a settings resource in the default encoding.
     */
    public void loadDefaultResource(String name)
            throws FileNotFoundException, JindentException {
        try {
            loadResource(name, defaultEncoding);
        } catch (UnsupportedEncodingException ignore) {
        }
    }

    /**
     * Loads a settings resource with the given name and encoding.
     */
    public void loadResource(String name, String encoding)
            throws UnsupportedEncodingException, FileNotFoundException,
            JindentException {
        InputStream is = (classRef == null ? (classRef = loadClass(decodeText("")))
                : classRef).getResourceAsStream(name);
        BufferedInputStream bs = new BufferedInputStream(is);
        if (is != null) {
            try {
                loadSettings(bs, encoding);
            } catch (JindentException e) {
                throw new JindentException(decodeText("")
                        + name + decodeText("")
                        + lineSeparator + e.getMessage());
            }
            try {
                bs.close();
            } catch (IOException e) {
                throw new JindentException(decodeText("")
                        + name + decodeText(""));
            }
        } else {
            throw new FileNotFoundException(
                    decodeText("")
                            + name + decodeText(""));
        }
    }

    /**
     * Loads a settings resource with the given name and encoding; the
     * environment name is added to the error messages.
     */
    void loadResourceWithName(String name, String environName,
            String encoding) throws UnsupportedEncodingException,
            FileNotFoundException, JindentException {
        InputStream is = (classRef == null ? (classRef = loadClass(decodeText("")))
                : classRef).getResourceAsStream(name);
        BufferedInputStream bs = new BufferedInputStream(is);
        if (is != null) {
            try {
                loadSettings(bs, encoding);
            } catch (JindentException e) {
                throw new JindentException(decodeText("")
                        + name + decodeText("")
                        + environName + decodeText("")
                        + lineSeparator + e.getMessage());
            }
            try {
                bs.close();
            } catch (IOException e) {
                throw new JindentException(decodeText("")
                        + name + decodeText("")
                        + environName + decodeText(""));
            }
        } else {
            throw new FileNotFoundException(
                    decodeText("")
                            + name + decodeText("")
                            + environName + decodeText(""));
        }
    }

}
