/*
 * Keeps a formatter configuration in plain fields, fills them from a key/value properties stream,
 * checks them, writes them back as a padded key/value text file and copies them into a
 * JindentSettings. Loading runs loadFile or loadResource, then loadSettings, which reads each key
 * through getQuotedString, getDateFormat, getIntProperty, getBooleanProperty or getStringList and
 * finally calls applyLoadedSettings to check the values. save writes the fields through
 * writeKeyValue, writeNumber, writeFlag and writeList, and writeList numbers its keys by the same
 * rule getStringList reads. createSettings maps the fields onto named entries of the default
 * JindentSettings through the apply helpers. Unset values are -1 for numbers, null for texts and
 * lists and false for flags, which isDefault tests.
 */
package jindent.config;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

import jindent.JindentException;
import jindent.JindentSettings;
import jindent.JindentSystem;
import jindent.settings.BracesSetting;
import jindent.settings.NZNumberSetting;
import jindent.settings.TextSetting;
import jindent.settings.VersionInfo;
import jindent.util.Utils;

/**
 * The settings of the previous version: read from its settings file, checked,
 * written back ({@link #save}) and converted into the current settings
 * ({@link #createSettings()}).
 * <p>
 * Contains and handles all values for the program.
 * Holds the formatter settings and reads them from settings files and
 * class path resources.
 * Jindent settings with helpers for checking values and writing them as key/value lines.
 * Holds option values and transfers them into a {@link JindentSettings}.
 */
public class Settings2 implements VersionInfo, Cloneable {

    /**
     * Taken from System.getProperties() when the instance is built, so lineSeparator and
     * defaultEncoding come from the JVM-wide system properties, not from any loaded settings file;
     * both Strings are read once here and keep their values afterwards.
     */
    Properties systemProperties = System.getProperties();
    /** Looked up in the loaded properties when the settings object is created. */
    String lineSeparator = systemProperties.getProperty(decodeText(""));
    /**
     * Encoding that loadDefaultFile passes to loadFile, loadDefaultResource passes to loadResource
     * and writeWithHeader passes to save; like lineSeparator it is null when the system property
     * is missing.
     */
    String defaultEncoding = systemProperties.getProperty(decodeText(""));

    static final String emptyText = "";
    static final String blankText = "";


    // Options (private)

    private String   versionText;
    private String   dateFormat;
    private String    headerText;
    private String    footerText;
    private String    licenseText;
    /**
     * Numeric options start at -1, the unset marker isDefault compares with; getIntProperty never
     * returns a negative number, so after a successful load each int field holds zero or more, or
     * Integer.MAX_VALUE for the unbounded keyword.
     */
    private int      indentSize = -1;
    private String    commentPrefix;
    private int      intOptionM = -1;
    private int      indentWidth = -1;
    private String    braceStyle;
    private int      blankLines = -1;
    /**
     * String-array options stay null until set or loaded; getStringList always returns an array,
     * so after a successful load they are non-null, though possibly of length zero.
     */
    private String[] headerLines;
    private int     blankLineCount = -1;
    private int     intOptionS = -1;
    private String   tagText;
    private int      intOptionU = -1;
    private String[] ignoreList;
    private int      alignWidth = -1;
    private int      alignColumn = -1;
    private int      continuationIndent = -1;
    private int     intOptionZ = -1;
    private int      caseIndent = -1;
    /**
     * alignComments is a separate field from alignComments2; each has its own key in loadSettings,
     * save and createSettings.
     */
    private boolean alignComments;
    private boolean flagC;
    private int     commentColumn = -1;
    private boolean featureE;
    private boolean featureF;
    private boolean featureG;
    private boolean featureH;
    private boolean featureI;
    private boolean featureJ;
    private boolean featureK;
    /**
     * bracesOnNewLine, reached through setFeatureL, and braceOnNewLine further down are two
     * separate fields with separate keys.
     */
    private boolean bracesOnNewLine;
    private boolean featureM;
    private boolean featureN;
    private boolean featureO;

    private boolean featureP;

    /**
     * Each instance owns its four OptionGroup objects: the copy constructor builds new ones from
     * the parent's, loadSettings fills them in place through their setters, and the
     * package-private group getters hand out these same objects.
     */
    private OptionGroup blockGroup = new OptionGroup();
    private OptionGroup lineGroup = new OptionGroup();
    private OptionGroup groupOptionS = new OptionGroup();
    private OptionGroup bottomOptions = new OptionGroup();

    private boolean flagOptionU;
    private boolean flagOptionV;
    /**
     * alignDeclarations and alignDeclarations2 are separate fields; the second is reached through
     * setAlignDeclarations2.
     */
    private boolean alignDeclarations;
    private boolean alignAssignments;
    private boolean flagOptionY;

    private boolean flagOptionZ;
    private boolean flagBa;
    private boolean flagBb;
    private boolean flagBc;
    private boolean flagBd;
    private boolean flagBe;
    private boolean alignDeclarations2;
    private boolean alignComments2;
    private boolean flagBh;
    private boolean flagBi;
    private boolean flagBj;

    /**
     * oneStatementPerLine sits among the flagB fields and, like them, has one key in the file and
     * one accessor pair.
     */
    private boolean oneStatementPerLine;
    private boolean flagBl;
    private boolean flagBm;
    private boolean flagBn;
    private boolean flagBo;
    private boolean flagBp;
    private boolean flagBq;
    private boolean flagBr;
    private boolean flagBs;

    private String[] excludeClasses;
    private String[] excludeMethods;
    private String[] excludeFields;
    private String[] includePatterns;
    private String[] excludePatterns;
    private String[] excludeFiles;
    private String[] excludeDirs;
    private String[] includeDirs;
    private String[] keywordsUpper;
    private String[] keywordsLower;
    private String[] listOptionBD;
    private String[] listOptionBE;
    private String[] commentMarkers;
    private String[] annotationList;
    private String[] importOrder;
    private String[] extraRules;

    private boolean flagBJ;
    private boolean debugMode;
    private boolean backupFiles;
    private boolean flagBM;
    private boolean flagBN;
    private boolean flagBO;
    private boolean flagBP;
    /**
     * failOnError and checkOnly are plain flags here; nothing in this class acts on them beyond
     * storing, saving and handing them to createSettings.
     */
    private boolean failOnError;
    private boolean braceOnNewLine;
    private boolean compactMode;

    private boolean flagBT;
    private boolean checkOnly;
    /**
     * maxLineLength may hold Integer.MAX_VALUE after loading the unbounded keyword; writeNumber
     * and applyNumber give that value special treatment.
     */
    private int maxLineLength = -1;
    private int bracesWrapIndex = -1;
    private int braceIndentIndex = -1;

    private boolean flagBY;
    private boolean flagBZ;
    private boolean collapseSpaces;
    private int commentColumn2 = -1;
    private int intOptionCc = -1;
    private int intOptionCd = -1;
    private int gutterWidth = -1;
    private int intOptionCf = -1;

    private int arrayBraceStyle = -1;
    private int caseIndent2 = -1;
    private int arrayIndent = -1;
    private int catchOnSameLine = -1;
    private int intOptionCk = -1;
    private int intOptionCl = -1;
    private int commentIndent = -1;
    private int intOptionCn = -1;

    private int annotationIndent = -1;
    private int importIndent = -1;
    private int intOptionCq = -1;
    private int classIndent = -1;
    private int commentSpacingIndex = -1;
    private int fieldIndent = -1;
    private int enumIndent = -1;
    private int intOptionCv = -1;

    private int intOptionCw = -1;
    private boolean flagCx;
    private boolean flagCy;
    private boolean flagCz;
    private boolean flagCA;
    private boolean flagCB;
    private boolean flagCC;
    private boolean flagCD;
    private boolean flagCE;

    private boolean flagCF;
    private boolean flagCG;
    private boolean flagCH;
    private boolean flagCI;
    private boolean flagCJ;
    private boolean flagCK;
    private boolean flagCL;
    private boolean flagCO;
    private boolean flagCP;

    /**
     * flagCM is reached through both setKeepOriginal and setKeepOriginalFormatting; the first pair
     * only delegates to the second.
     */
    private boolean flagCM;
    private boolean flagCN;
    private boolean flagCQ;
    private boolean flagCR;
    private boolean flagCS;
    private boolean flagCT;
    /**
     * Several flags here have two accessor pairs on one field: flagCU serves setPathTreeModified
     * and isCompactBraces, flagCV serves setShowTooltips and setCompactParens, and flagCW serves
     * setAddPathElement and setCompactBrackets, so a write through either name changes both
     * readings.
     */
    private boolean flagCU;
    private boolean flagCV;
    private boolean flagCW;

    /**
     * flagCX serves setDeletePathElement and setSortImports, and flagCY serves setSourceModified
     * and setGroupImports; each is still loaded and saved under a single key.
     */
    private boolean flagCX;
    private boolean flagCY;
    private int depthLimit = -1;
    private boolean flagDA;
    private int intOptionDb = -1;
    private boolean flagDC;
    private boolean flagDD;
    /**
     * bufferSize is reached through setColumnWidth and getColumnWidth; createSettings passes it
     * through applyRelativeNumber, which also marks the target setting as relative.
     */
    private int bufferSize = -1;

    /**
     * columnOffset is loaded and saved as a number, but createSettings only passes on whether it
     * differs from zero: 3 becomes true and 0 becomes false.
     */
    private int columnOffset = -1;
    private int columnGap = -1;
    private int columnPad = -1;
    private boolean alignCaseLabels;
    private boolean alignLabels;
    private boolean alignFields;
    private boolean alignMethods;
    private boolean alignTypes;
    private boolean alignEnums;

    private boolean alignAnnotations;
    private boolean alignImports;
    private boolean alignPackage;
    private boolean alignHeader;

    /**
     * cacheSize, intOptionDu and intOptionDv are plain numbers; intOptionDu is reached through
     * setUndoLimit and intOptionDv through setHistorySize.
     */
    private int cacheSize = -1;
    private int intOptionDu = -1;
    private int intOptionDv = -1;


    
    // default config    
    /* settings read from the loaded settings file or resource */
    private Properties defaultProperties = new Properties();

    //
    // Constants
    //
    
    public static final int INFINITE = Integer.MAX_VALUE;
    

    /**
     * Sets only versionText; every other field keeps its initial marker, and isDefault does not
     * look at versionText, so isDefault returns true on a fresh object.
     */
    public Settings2() {
        versionText = decodeText("");
    }

    /**
     * Builds the copy used by clone: scalars and Strings are assigned one by one, while the String
     * arrays and the defaultProperties table are assigned by reference and so shared with the
     * parent; the four option groups get new OptionGroup objects.
     */
    protected Settings2(Settings2 parent) {
        // With a null parent only the field initializers have run; versionText is then left null
        // because this constructor, unlike the public no-argument one, never assigns it.
        if (parent == null)
            return;

        versionText = parent.versionText;
        dateFormat = parent.dateFormat;
        headerText = parent.headerText;
        footerText = parent.footerText;
        licenseText = parent.licenseText;

        indentSize = parent.indentSize;
        commentPrefix = parent.commentPrefix;
        intOptionM = parent.intOptionM;
        indentWidth = parent.indentWidth;
        braceStyle = parent.braceStyle;

        blankLines = parent.blankLines;
        headerLines = parent.headerLines;
        blankLineCount = parent.blankLineCount;
        intOptionS = parent.intOptionS;

        tagText = parent.tagText;
        intOptionU = parent.intOptionU;
        ignoreList = parent.ignoreList;
        alignWidth = parent.alignWidth;
        alignColumn = parent.alignColumn;
        continuationIndent = parent.continuationIndent;
        intOptionZ = parent.intOptionZ;
        caseIndent = parent.caseIndent;
        alignComments = parent.alignComments;
        flagC = parent.flagC;
        commentColumn = parent.commentColumn;

        // flags
        featureE = parent.featureE;
        featureF = parent.featureF;
        featureG = parent.featureG;
        featureH = parent.featureH;
        featureI = parent.featureI;
        featureJ = parent.featureJ;
        featureK = parent.featureK;
        bracesOnNewLine = parent.bracesOnNewLine;
        featureM = parent.featureM;
        featureN = parent.featureN;
        featureO = parent.featureO;
        featureP = parent.featureP;

        // A new OptionGroup per group means later group setter calls on the copy go to its own
        // object, not to the parent's.
        blockGroup = new OptionGroup(parent.blockGroup);
        lineGroup = new OptionGroup(parent.lineGroup);
        groupOptionS = new OptionGroup(parent.groupOptionS);
        bottomOptions = new OptionGroup(parent.bottomOptions);

        flagOptionU = parent.flagOptionU;
        flagOptionV = parent.flagOptionV;
        alignDeclarations = parent.alignDeclarations;
        alignAssignments = parent.alignAssignments;
        flagOptionY = parent.flagOptionY;

        flagOptionZ = parent.flagOptionZ;
        flagBa = parent.flagBa;
        flagBb = parent.flagBb;
        flagBc = parent.flagBc;
        flagBd = parent.flagBd;
        flagBe = parent.flagBe;
        alignDeclarations2 = parent.alignDeclarations2;
        alignComments2 = parent.alignComments2;
        flagBh = parent.flagBh;
        flagBi = parent.flagBi; 
        flagBj = parent.flagBj;

        oneStatementPerLine = parent.oneStatementPerLine;
        flagBl = parent.flagBl;
        flagBm = parent.flagBm;
        flagBn = parent.flagBn;
        flagBo = parent.flagBo;
        flagBp = parent.flagBp;
        flagBq = parent.flagBq;
        flagBr = parent.flagBr;
        flagBs = parent.flagBs;
        // These arrays are shared with the parent, so changing an element through one object's
        // getter shows in the other; replacing an array through a setter affects only the object
        // it is called on.
        excludeClasses = parent.excludeClasses;
        excludeMethods = parent.excludeMethods;
        excludeFields = parent.excludeFields;
        includePatterns = parent.includePatterns;
        excludePatterns = parent.excludePatterns;
        excludeFiles = parent.excludeFiles;
        excludeDirs = parent.excludeDirs;
        includeDirs = parent.includeDirs;
        keywordsUpper = parent.keywordsUpper;
        keywordsLower = parent.keywordsLower;
        listOptionBD = parent.listOptionBD;
        listOptionBE = parent.listOptionBE;
        commentMarkers = parent.commentMarkers;
        annotationList = parent.annotationList;
        importOrder = parent.importOrder;
        extraRules = parent.extraRules;

        flagBJ = parent.flagBJ;
        debugMode = parent.debugMode;
        backupFiles = parent.backupFiles;
        
        flagBM = parent.flagBM;
        flagBN = parent.flagBN;
        flagBO = parent.flagBO;
        flagBP = parent.flagBP;
        failOnError = parent.failOnError;
        braceOnNewLine = parent.braceOnNewLine;
        compactMode = parent.compactMode;
        flagBT = parent.flagBT;
        checkOnly = parent.checkOnly;
        maxLineLength = parent.maxLineLength;

        bracesWrapIndex = parent.bracesWrapIndex;
        braceIndentIndex = parent.braceIndentIndex;
        flagBY = parent.flagBY;
        flagBZ = parent.flagBZ;
        collapseSpaces = parent.collapseSpaces;
        commentColumn2 = parent.commentColumn2;

        intOptionCc = parent.intOptionCc;
        intOptionCd = parent.intOptionCd;
        gutterWidth = parent.gutterWidth;
        intOptionCf = parent.intOptionCf;
        arrayBraceStyle = parent.arrayBraceStyle;
        caseIndent2 = parent.caseIndent2;
        arrayIndent = parent.arrayIndent;
        catchOnSameLine = parent.catchOnSameLine;
        intOptionCk = parent.intOptionCk;
        intOptionCl = parent.intOptionCl;
        commentIndent = parent.commentIndent;
        intOptionCn = parent.intOptionCn;
        
        annotationIndent = parent.annotationIndent;
        importIndent = parent.importIndent;
        intOptionCq = parent.intOptionCq;
        classIndent = parent.classIndent;
        commentSpacingIndex = parent.commentSpacingIndex;
        fieldIndent = parent.fieldIndent;
        enumIndent = parent.enumIndent;
        intOptionCv = parent.intOptionCv;
        
        intOptionCw = parent.intOptionCw;
        flagCx = parent.flagCx;
        flagCy = parent.flagCy;
        flagCz = parent.flagCz;
        flagCA = parent.flagCA;
        flagCB = parent.flagCB;
        flagCC = parent.flagCC;
        flagCD = parent.flagCD;
        flagCE = parent.flagCE;

        flagCF = parent.flagCF;
        flagCG = parent.flagCG;
        flagCH = parent.flagCH;
        flagCI = parent.flagCI;
        flagCJ = parent.flagCJ;
        flagCK = parent.flagCK;
        flagCL = parent.flagCL;
        flagCO = parent.flagCO;
        flagCP = parent.flagCP;
        
        flagCM = parent.flagCM;
        flagCN = parent.flagCN;
        flagCQ = parent.flagCQ;
        flagCR = parent.flagCR;
        flagCS = parent.flagCS;
        flagCT = parent.flagCT;
        flagCU = parent.flagCU;
        flagCV = parent.flagCV;
        flagCW = parent.flagCW;
        
        flagCX = parent.flagCX;
        flagCY = parent.flagCY;
        depthLimit = parent.depthLimit;
        flagDA = parent.flagDA;
        intOptionDb = parent.intOptionDb;
        flagDC = parent.flagDC;
        flagDD = parent.flagDD;
        bufferSize = parent.bufferSize;

        columnOffset = parent.columnOffset;
        columnGap = parent.columnGap;
        alignCaseLabels = parent.alignCaseLabels;
        alignLabels = parent.alignLabels;
        alignFields = parent.alignFields;
        alignMethods = parent.alignMethods;
        alignTypes = parent.alignTypes;
        alignEnums = parent.alignEnums;
        
        alignAnnotations = parent.alignAnnotations;
        columnPad = parent.columnPad;
        alignImports = parent.alignImports;
        alignPackage = parent.alignPackage;
        alignHeader = parent.alignHeader;
        
        cacheSize = parent.cacheSize;
        intOptionDu = parent.intOptionDu;
        intOptionDv = parent.intOptionDv;

        // The parsed properties table is shared as well; loadSettings assigns a fresh Properties
        // object before reading, so a later load on either object leaves the other's table as it
        // was.
        defaultProperties = parent.defaultProperties;
    }

    /**
     * Loads and checks the named file in the given encoding through loadFile; a null name is
     * refused with a JindentException before any file is touched, and any load or check error ends
     * the constructor with that exception instead of an object.
     */
    public Settings2(String name, String encoding) throws JindentException, FileNotFoundException, UnsupportedEncodingException {
        if (name == null)
            throw new JindentException(decodeText(""));
        loadFile(name, encoding);
    }

    /**
     * Same as the two-argument constructor but in defaultEncoding through loadDefaultFile, which
     * drops an UnsupportedEncodingException.
     */
    public Settings2(String name) throws JindentException, FileNotFoundException {
        if (name == null)
            throw new JindentException(decodeText(""));
        loadDefaultFile(name);
    }


    //
    // Getters and Setters
    //

        
    public float getVersion() {
        // Parses the leading numeric part of versionText as a float and returns -1 when it does
        // not parse.
        String name = versionText;
        // cut off the trailing part before parsing the number
        int index = name.lastIndexOf("");
        // When the search text is found at index k, the substring keeps only the characters before
        // k - 1, so the character in front of the match goes too: with k = 5, characters 0 to 3
        // remain.
        if (index != -1) {
            name = name.substring(0, index - 1);
        }
        try {
            // Float.parseFloat ignores surrounding whitespace and accepts forms such as 2.5 or 3;
            // any other text lands in the catch below.
            return Float.parseFloat(name);
        }
        catch (NumberFormatException ex) {
            return -1f;
        }
    }
    
    /**
     * Each accessor here stores a field of a different name: setOutputText stores braceStyle,
     * setLineLimit stores indentWidth, setIndentWidth stores blankLines, setPatternList stores
     * headerLines and setIntOptionR stores blankLineCount.
     */
    public void setOutputText(String name) { braceStyle = name; }
    public String getOutputText() { return braceStyle; }
    public void setTagText(String name) { tagText = name; }
    public String getTagText() { return tagText; }
    public void setLineLimit(int size) { indentWidth = size; }
    public int getLineLimit() { return indentWidth; }
    public void setIndentWidth(int size) { blankLines = size; }
    public int getIndentWidth() { return blankLines; }
    public void setPatternList(String[] name) { headerLines = name; }
    public String[] getPatternList() { return headerLines; }
    public void setIntOptionR(int size) { blankLineCount = size; }
    public int getIntOptionR() { return blankLineCount; }
    public void setIntOptionS(int size) { intOptionS = size; }
    public int getIntOptionS() { return intOptionS; }

    /**
     * setValueList stores ignoreList and setIntOptionW stores alignWidth; the four numbered text
     * accessors that follow map to dateFormat, headerText, footerText and licenseText in that
     * order.
     */
    public void setIntOptionU(int size) { intOptionU = size; }
    public int getIntOptionU() { return intOptionU; }
    public void setValueList(String[] name) { ignoreList = name; }
    public String[] getValueList() { return ignoreList; }
    public void setIntOptionW(int size) { alignWidth = size; }
    public int getIntOptionW() { return alignWidth; }
    public void setSecondaryText(String name) { dateFormat = name; }
    public String getSecondaryText() { return dateFormat; }
    public void setTertiaryText(String name) { headerText = name; }
    public String getTertiaryText() { return headerText; }
    public void setQuaternaryText(String name) { footerText = name; }
    public String getQuaternaryText() { return footerText; }
    public void setQuinaryText(String name) { licenseText = name; }
    public String getQuinaryText() { return licenseText; }
    /**
     * resetQuinaryText and getQuinaryTextAlt reach licenseText as well, so they act exactly like
     * setQuinaryText and getQuinaryText.
     */
    public void resetQuinaryText(String name) { licenseText = name; }
    public String getQuinaryTextAlt() { return licenseText; }
    
    /**
     * setLabelText stores commentPrefix and setIntOptionX stores alignColumn, which
     * applyLoadedSettings refuses when it is zero.
     */
    public void setLabelText(String name) { commentPrefix = name; }
    public String getLabelText() { return commentPrefix; }
    public void setIntOptionX(int size) { alignColumn = size; }
    public int getIntOptionX() { return alignColumn; }

    /**
     * setFeatureE writes the same field as setLongDeclarations further down.
     */
    public void setFeatureE(boolean enabled) { featureE = enabled; }
    public boolean getFeatureE() { return featureE; }
    public void setFeatureF(boolean enabled) { featureF = enabled; }
    public boolean getFeatureF() { return featureF; }
    public void setFeatureG(boolean enabled) { featureG = enabled; }
    public boolean getFeatureG() { return featureG; }
    public void setFeatureH(boolean enabled) { featureH = enabled; }
    public boolean getFeatureH() { return featureH; }
    /**
     * setIntOptionY and setContinuationIndent both write continuationIndent.
     */
    public void setIntOptionY(int size) { continuationIndent = size; }
    public int getIntOptionY() { return continuationIndent; }
    public void setIntOptionZ(int size) { intOptionZ = size; }
    public int getIntOptionZ() { return intOptionZ; }
    public void setLegacyFlag(boolean enabled) { }
    /**
     * setIntOptionA stores caseIndent; caseIndent2 has its own pair, setCaseIndent2 and
     * getCaseIndent2.
     */
    public void setIntOptionA(int size) { caseIndent = size; }
    public int getIntOptionA() { return caseIndent; }
    public void setFeatureI(boolean enabled) { featureI = enabled; }
    public boolean getFeatureI() { return featureI; }
    public void setFeatureJ(boolean enabled) { featureJ = enabled; }
    public boolean getFeatureJ() { return featureJ; }
    public void setFeatureK(boolean enabled) { featureK = enabled; }
    public boolean getFeatureK() { return featureK; }
    /**
     * setFeatureL stores bracesOnNewLine, a different field from the one behind setBraceOnNewLine.
     */
    public void setFeatureL(boolean enabled) { bracesOnNewLine = enabled; }
    public boolean getFeatureL() { return bracesOnNewLine; }
    public void setFeatureM(boolean enabled) { featureM = enabled; }
    public boolean getFeatureM() { return featureM; }
    public void setFeatureN(boolean enabled) { featureN = enabled; }
    public boolean getFeatureN() { return featureN; }
    public void setFeatureO(boolean enabled) { featureO = enabled; }
    public boolean getFeatureO() { return featureO; }
    public void setFeatureP(boolean enabled) { featureP = enabled; }
    public boolean getFeatureP() { return featureP; }
    
    /**
     * setIntOptionD stores commentColumn; commentColumn2 is reached through setCommentColumn2.
     */
    public void setIntOptionD(int size) { commentColumn = size; }
    public int getIntOptionD() { return commentColumn; }

    /**
     * Returns the live group object, so changes made through it have the same effect as the
     * setBlock methods below.
     */
    OptionGroup getBlockGroup() { return blockGroup; }
    /**
     * Each setBlock and getBlock pair forwards to blockGroup without range checks; a negative
     * width or depth set here is only caught if applyLoadedSettings runs afterwards.
     */
    public void setBlockEnabled(boolean enabled) { blockGroup.setEnabled(enabled); }
    public boolean getBlockEnabled() { return blockGroup.isEnabled(); }
    public void setBlockActive(boolean enabled) { blockGroup.setActive(enabled); }
    public boolean getBlockActive() { return blockGroup.isActive(); }
    public void setBlockWidth(int width) { blockGroup.setWidth(width); }
    public int getBlockWidth() { return blockGroup.getWidth(); }
    public void setBlockDepth(int depth_) { blockGroup.setDepth(depth_); }
    public int getBlockDepth() { return blockGroup.getDepth(); }
    public void setBlockOffset(int offset) { blockGroup.setOffset(offset); }
    public int getBlockOffset() { return blockGroup.getOffset(); }
    public void setBlockNested(boolean enabled) { blockGroup.setNested(enabled); }
    public boolean getBlockNested() { return blockGroup.isNested(); }
    public void setBlockSize(int size) { blockGroup.setSize(size); }
    public int getBlockSize() { return blockGroup.getSize(); }
    public void setBlockWrapped(boolean enabled) { blockGroup.setWrapped(enabled); }
    public boolean getBlockWrapped() { return blockGroup.isWrapped(); }
    /**
     * Same forwarding scheme as the block group, applied to lineGroup.
     */
    OptionGroup getLineGroup() { return lineGroup; }
    public void setLineEnabled(boolean enabled) { lineGroup.setEnabled(enabled); }
    public boolean getLineEnabled() { return lineGroup.isEnabled(); }
    public void setLineActive(boolean enabled) { lineGroup.setActive(enabled); }
    public boolean getLineActive() { return lineGroup.isActive(); }
    public void setLineWidth(int width) { lineGroup.setWidth(width); }
    public int getLineWidth() { return lineGroup.getWidth(); }
    public void setLineDepth(int depth_) { lineGroup.setDepth(depth_); }
    public int getLineDepth() { return lineGroup.getDepth(); }
    public void setLineOffset(int offset) { lineGroup.setOffset(offset); }
    public int getLineOffset() { return lineGroup.getOffset(); }
    public void setLineNested(boolean enabled) { lineGroup.setNested(enabled); }
    public boolean getLineNested() { return lineGroup.isNested(); }
    public void setLineSize(int size) { lineGroup.setSize(size); }
    public int getLineSize() { return lineGroup.getSize(); }
    public void setLineWrapped(boolean enabled) { lineGroup.setWrapped(enabled); }
    public boolean getLineWrapped() { return lineGroup.isWrapped(); }
    /**
     * getSpaceGroup and the setSpace and getSpace methods work on groupOptionS.
     */
    OptionGroup getSpaceGroup() { return groupOptionS; }
    public void setSpaceEnabled(boolean enabled) { groupOptionS.setEnabled(enabled); }
    public boolean getSpaceEnabled() { return groupOptionS.isEnabled(); }
    public void setSpaceActive(boolean enabled) { groupOptionS.setActive(enabled); }
    public boolean getSpaceActive() { return groupOptionS.isActive(); }
    public void setSpaceWidth(int width) { groupOptionS.setWidth(width); }
    public int getSpaceWidth() { return groupOptionS.getWidth(); }
    public void setSpaceDepth(int depth_) { groupOptionS.setDepth(depth_); }
    public int getSpaceDepth() { return groupOptionS.getDepth(); }
    public void setSpaceOffset(int offset) { groupOptionS.setOffset(offset); }
    public int getSpaceOffset() { return groupOptionS.getOffset(); }
    public void setSpaceNested(boolean enabled) { groupOptionS.setNested(enabled); }
    public boolean getSpaceNested() { return groupOptionS.isNested(); }
    public void setSpaceSize(int size) { groupOptionS.setSize(size); }
    public int getSpaceSize() { return groupOptionS.getSize(); }
    public void setSpaceWrapped(boolean enabled) { groupOptionS.setWrapped(enabled); }
    public boolean getSpaceWrapped() { return groupOptionS.isWrapped(); }
    /**
     * The setWrap methods and the setBottom and getBottom methods below all work on bottomOptions;
     * setWrapDepth and setBottomLevel write the same depth, and setWrapOffset is read back through
     * getBottomOffset.
     */
    OptionGroup getWrapGroup() { return bottomOptions; }
    public void setWrapEnabled(boolean enabled) { bottomOptions.setEnabled(enabled); }
    public boolean getWrapEnabled() { return bottomOptions.isEnabled(); }
    public void setWrapActive(boolean enabled) { bottomOptions.setActive(enabled); }
    public boolean getWrapActive() { return bottomOptions.isActive(); }
    public void setWrapWidth(int width) { bottomOptions.setWidth(width); }
    public int getWrapWidth() { return bottomOptions.getWidth(); }
    public void setWrapDepth(int depth_) { bottomOptions.setDepth(depth_); }
    public int getWrapDepth() { return bottomOptions.getDepth(); }
    public void setWrapOffset(int offset) { bottomOptions.setOffset(offset); }

	/**
	 * Returns the same value as getWrapDepth.
	 */
	public int getBottomLevel() {
		return bottomOptions.getDepth();
	}

	public void setBottomActive(boolean b) {
		bottomOptions.setActive(b);
	}

	public boolean getBottomActive() {
		return bottomOptions.isActive();
	}

	public void setBottomLevel(int n) {
		bottomOptions.setDepth(n);
	}

	public int getBottomOffset() {
		return bottomOptions.getOffset();
	}

	public void setBottomWrapped(boolean b) {
		bottomOptions.setWrapped(b);
	}

	public boolean getBottomWrapped() {
		return bottomOptions.isWrapped();
	}

	/**
	 * setIndentWrappedLines stores flagOptionU and setOffsetWrappedLines stores flagOptionV.
	 */
	public void setIndentWrappedLines(boolean b) {
		flagOptionU = b;
	}

	public boolean getIndentWrappedLines() {
		return flagOptionU;
	}

	public void setOffsetWrappedLines(boolean b) {
		flagOptionV = b;
	}

	public boolean getOffsetWrappedLines() {
		return flagOptionV;
	}

	public void setAlignDeclarations(boolean b) {
		alignDeclarations = b;
	}

	public boolean getAlignDeclarations() {
		return alignDeclarations;
	}

	public void setAlignAssignments(boolean b) {
		alignAssignments = b;
	}

	public boolean getAlignAssignments() {
		return alignAssignments;
	}

	/**
	 * setCommentsInSeparateColumn stores flagOptionY and setConvertComments stores flagOptionZ.
	 */
	public void setCommentsInSeparateColumn(boolean b) {
		flagOptionY = b;
	}

	public boolean getCommentsInSeparateColumn() {
		return flagOptionY;
	}

	public void setConvertComments(boolean b) {
		flagOptionZ = b;
	}

	public boolean getConvertComments() {
		return flagOptionZ;
	}

	/**
	 * setConvertSubstitutionMacros stores flagBa and setAlignContinuationBrackets stores flagBb.
	 */
	public void setConvertSubstitutionMacros(boolean b) {
		flagBa = b;
	}

	public boolean getConvertSubstitutionMacros() {
		return flagBa;
	}

	public void setAlignContinuationBrackets(boolean b) {
		flagBb = b;
	}

	public boolean getAlignContinuationBrackets() {
		return flagBb;
	}

	/**
	 * alignComments2 is separate from alignComments, which is set through setAlignComments;
	 * createSettings applies alignComments2 in two calls.
	 */
	public void setAlignComments2(boolean b) {
		alignComments2 = b;
	}

	public boolean getAlignComments2() {
		return alignComments2;
	}

	/**
	 * setAllowLinePushDown stores flagBh, setKeepNextRowCommentAligned flagBi and
	 * setAlignCommentColumn flagBj; createSettings applies each of these three in two calls.
	 */
	public void setAllowLinePushDown(boolean b) {
		flagBh = b;
	}

	public boolean getAllowLinePushDown() {
		return flagBh;
	}

	public void setKeepNextRowCommentAligned(boolean b) {
		flagBi = b;
	}

	public boolean getKeepNextRowCommentAligned() {
		return flagBi;
	}

	public void setAlignCommentColumn(boolean b) {
		flagBj = b;
	}

	public boolean getAlignCommentColumn() {
		return flagBj;
	}

	/**
	 * oneStatementPerLine, like flagBl, flagBm and flagBn, is applied in two calls by
	 * createSettings.
	 */
	public void setOneStatementPerLine(boolean b) {
		oneStatementPerLine = b;
	}

	public boolean getOneStatementPerLine() {
		return oneStatementPerLine;
	}

	/**
	 * From here to setWhileParenOnSeparateLine each pair stores one of flagBl, flagBm, flagBn,
	 * flagBo, flagBp, flagBq and flagBr, in that order.
	 */
	public void setIndentTernary(boolean b) {
		flagBl = b;
	}

	public boolean getIndentTernary() {
		return flagBl;
	}

	public void setFlatElseIfChain(boolean b) {
		flagBm = b;
	}

	public boolean getFlatElseIfChain() {
		return flagBm;
	}

	public void setUnindentSwitchLabels(boolean b) {
		flagBn = b;
	}

	public boolean getUnindentSwitchLabels() {
		return flagBn;
	}

	public void setElseIfOnSameLine(boolean b) {
		flagBo = b;
	}

	public boolean getElseIfOnSameLine() {
		return flagBo;
	}

	public void setSeparateUnbracedElseIf(boolean b) {
		flagBp = b;
	}

	public boolean getSeparateUnbracedElseIf() {
		return flagBp;
	}

	public void setElseWhileOnSeparateLine(boolean b) {
		flagBq = b;
	}

	public boolean getElseWhileOnSeparateLine() {
		return flagBq;
	}

	public void setWhileParenOnSeparateLine(boolean b) {
		flagBr = b;
	}

	public boolean getWhileParenOnSeparateLine() {
		return flagBr;
	}

	/** Set excluded classes. */
	public void setExcludeClasses(String values[]) {
		// Keeps the caller's array itself, so later changes to its elements reach this object,
		// save and createSettings.
		excludeClasses = values;
	}

	/**
	 * Returns the stored array, not a copy, so element changes by the caller alter this object.
	 */
	public String[] getExcludeClasses() {
		return excludeClasses;
	}

	public void setExcludeMethods(String values[]) {
		excludeMethods = values;
	}

	public String[] getExcludeMethods() {
		return excludeMethods;
	}

	public void setExcludeFields(String values[]) {
		excludeFields = values;
	}

	public String[] getExcludeFields() {
		return excludeFields;
	}

	public void setIncludePatterns(String s[]) {
		includePatterns = s;
	}

	public String[] getIncludePatterns() {
		return includePatterns;
	}

	public void setExcludePatterns(String values[]) {
		excludePatterns = values;
	}

	public String[] getExcludePatterns() {
		return excludePatterns;
	}

	public void setExcludeFiles(String values[]) {
		excludeFiles = values;
	}

	public String[] getExcludeFiles() {
		return excludeFiles;
	}

	/**
	 * The parameter carries the field's name, so the assignment needs this to reach the field.
	 */
	public void setExcludeDirs(String excludeDirs[]) {
		this.excludeDirs = excludeDirs;
	}

	public String[] getExcludeDirs() {
		return excludeDirs;
	}

	public void setIncludeDirs(String values[]) {
		includeDirs = values;
	}

	public String[] getIncludeDirs() {
		return includeDirs;
	}

	/**
	 * setKeywordsUpper and setKeywordsLower keep separate arrays; loadSettings reads the lower
	 * list before the upper one, which does not matter because each is looked up by its own key.
	 */
	public void setKeywordsUpper(String key[]) {
		keywordsUpper = key;
	}

	public String[] getKeywordsUpper() {
		return keywordsUpper;
	}

	public void setKeywordsLower(String key[]) {
		keywordsLower = key;
	}

	public String[] getKeywordsLower() {
		return keywordsLower;
	}

	/**
	 * setCustomKeywords stores listOptionBD and setSecondaryKeywords stores listOptionBE.
	 */
	public void setCustomKeywords(String key[]) {
		listOptionBD = key;
	}

	public String[] getCustomKeywords() {
		return listOptionBD;
	}

	public void setSecondaryKeywords(String values[]) {
		listOptionBE = values;
	}

	public String[] getSecondaryKeywords() {
		return listOptionBE;
	}

	public void setCommentMarkers(String values[]) {
		commentMarkers = values;
	}

	public String[] getCommentMarkers() {
		return commentMarkers;
	}

	/**
	 * The parameter shadows the field here as well, hence this.
	 */
	public void setAnnotationList(String annotationList[]) {
		this.annotationList = annotationList;
	}

	public String[] getAnnotationList() {
		return annotationList;
	}

	/**
	 * importOrder is stored as given; no sorting or duplicate check happens in this class.
	 */
	public void setImportOrder(String values[]) {
		importOrder = values;
	}

	public String[] getImportOrder() {
		return importOrder;
	}

	public void setExtraRules(String values[]) {
		extraRules = values;
	}

	public String[] getExtraRules() {
		return extraRules;
	}

	/**
	 * setSwitchAsBlock stores flagBN, setAlignEndOfLineComments flagBs and setAlignParameters
	 * flagBe.
	 */
	public void setSwitchAsBlock(boolean b) {
		flagBN = b;
	}

	public boolean getSwitchAsBlock() {
		return flagBN;
	}

	public void setAlignEndOfLineComments(boolean b) {
		flagBs = b;
	}

	public boolean getAlignEndOfLineComments() {
		return flagBs;
	}

	public void setAlignParameters(boolean b) {
		flagBe = b;
	}

	public boolean getAlignParameters() {
		return flagBe;
	}

	public void setAlignDeclarations2(boolean b) {
		alignDeclarations2 = b;
	}

	public boolean getAlignDeclarations2() {
		return alignDeclarations2;
	}

	/**
	 * setEnumAsBlock stores flagBO and setLambdaAsBlock stores flagBP.
	 */
	public void setEnumAsBlock(boolean b) {
		flagBO = b;
	}

	public boolean getEnumAsBlock() {
		return flagBO;
	}

	public void setLambdaAsBlock(boolean b) {
		flagBP = b;
	}

	public boolean getLambdaAsBlock() {
		return flagBP;
	}

	public void setFailOnError(boolean b) {
		failOnError = b;
	}

	public boolean getFailOnError() {
		return failOnError;
	}

	/**
	 * setWrapLongLines stores flagBd.
	 */
	public void setWrapLongLines(boolean b) {
		flagBd = b;
	}

	public boolean getWrapLongLines() {
		return flagBd;
	}

	/**
	 * createSettings writes braceOnNewLine OR compactMode under one name, so either flag being
	 * true turns that setting on.
	 */
	public void setBraceOnNewLine(boolean b) {
		braceOnNewLine = b;
	}

	public boolean getBraceOnNewLine() {
		return braceOnNewLine;
	}

	public void setCompactMode(boolean b) {
		compactMode = b;
	}

	public boolean getCompactMode() {
		return compactMode;
	}

	/**
	 * setKeepEmptyLineBeforeBrace stores flagBT; createSettings applies its negation.
	 */
	public void setKeepEmptyLineBeforeBrace(boolean b) {
		flagBT = b;
	}

	public boolean getKeepEmptyLineBeforeBrace() {
		return flagBT;
	}

	/**
	 * createSettings applies !checkOnly, so checkOnly true yields false there.
	 */
	public void setCheckOnly(boolean b) {
		checkOnly = b;
	}

	public boolean getCheckOnly() {
		return checkOnly;
	}

	/**
	 * setPreserveBlankLines stores flagBJ and setVerboseOutput below stores flagBM.
	 */
	public void setPreserveBlankLines(boolean b) {
		flagBJ = b;
	}

	public boolean getPreserveBlankLines() {
		return flagBJ;
	}

	public void setDebugMode(boolean b) {
		debugMode = b;
	}

	public boolean getDebugMode() {
		return debugMode;
	}

	public void setBackupFiles(boolean b) {
		backupFiles = b;
	}

	public boolean getBackupFiles() {
		return backupFiles;
	}

	public void setVerboseOutput(boolean b) {
		flagBM = b;
	}

	public boolean getVerboseOutput() {
		return flagBM;
	}

	/**
	 * setSortModifiers stores flagBc.
	 */
	public void setSortModifiers(boolean b) {
		flagBc = b;
	}

	public boolean getSortModifiers() {
		return flagBc;
	}

	/**
	 * setAlignFollowingComments stores flagBY and setPadWithSpaces stores flagBZ.
	 */
	public void setAlignFollowingComments(boolean b) {
		flagBY = b;
	}

	public boolean getAlignFollowingComments() {
		return flagBY;
	}

	public void setPadWithSpaces(boolean b) {
		flagBZ = b;
	}

	public boolean getPadWithSpaces() {
		return flagBZ;
	}

	public void setCollapseSpaces(boolean b) {
		collapseSpaces = b;
	}

	public boolean getCollapseSpaces() {
		return collapseSpaces;
	}

	/**
	 * arrayBraceStyle and caseIndent2 each feed two calls to applyNumber in createSettings.
	 */
	public void setArrayBraceStyle(int n) {
		arrayBraceStyle = n;
	}

	public int getArrayBraceStyle() {
		return arrayBraceStyle;
	}

	public void setCaseIndent2(int n) {
		caseIndent2 = n;
	}

	public int getCaseIndent2() {
		return caseIndent2;
	}

	public void setArrayIndent(int n) {
		arrayIndent = n;
	}

	public int getArrayIndent() {
		return arrayIndent;
	}

	/**
	 * catchOnSameLine holds an int, which applyLoadedSettings requires to be zero or more.
	 */
	public void setCatchOnSameLine(int i) {
		catchOnSameLine = i;
	}

	public int getCatchOnSameLine() {
		return catchOnSameLine;
	}

	/**
	 * setCommentStyle stores intOptionCf.
	 */
	public void setCommentStyle(int k) {
		intOptionCf = k;
	}

	public int getCommentStyle() {
		return intOptionCf;
	}

	public void setCommentColumn2(int n) {
		commentColumn2 = n;
	}

	public int getCommentColumn2() {
		return commentColumn2;
	}

	/**
	 * setThrowsIndent stores intOptionCk and setExtendsIndent stores intOptionCl.
	 */
	public void setThrowsIndent(int n) {
		intOptionCk = n;
	}

	public int getThrowsIndent() {
		return intOptionCk;
	}

	public void setExtendsIndent(int n) {
		intOptionCl = n;
	}

	public int getExtendsIndent() {
		return intOptionCl;
	}

	public void setCommentIndent(int n) {
		commentIndent = n;
	}

	public int getCommentIndent() {
		return commentIndent;
	}

	/**
	 * setLabelIndent stores intOptionCn.
	 */
	public void setLabelIndent(int n) {
		intOptionCn = n;
	}

	public int getLabelIndent() {
		return intOptionCn;
	}

	public void setAnnotationIndent(int n) {
		annotationIndent = n;
	}

	public int getAnnotationIndent() {
		return annotationIndent;
	}

	public void setImportIndent(int n) {
		importIndent = n;
	}

	public int getImportIndent() {
		return importIndent;
	}

	/**
	 * setPackageIndent stores intOptionCq; createSettings applies it and classIndent in two calls
	 * each, alternating.
	 */
	public void setPackageIndent(int n) {
		intOptionCq = n;
	}

	public int getPackageIndent() {
		return intOptionCq;
	}

	public void setClassIndent(int n) {
		classIndent = n;
	}

	public int getClassIndent() {
		return classIndent;
	}

	public void setCommentSpacingIndex(int n) {
		commentSpacingIndex = n;
	}

	public int getCommentSpacingIndex() {
		return commentSpacingIndex;
	}

	public void setFieldIndent(int n) {
		fieldIndent = n;
	}

	public int getFieldIndent() {
		return fieldIndent;
	}

	public void setEnumIndent(int n) {
		enumIndent = n;
	}

	public int getEnumIndent() {
		return enumIndent;
	}

	/**
	 * Same field as setIntOptionY.
	 */
	public void setContinuationIndent(int k) {
		continuationIndent = k;
	}

	public int getContinuationIndent() {
		return continuationIndent;
	}

	/**
	 * setFontClassification stores intOptionCv and setFontStyle stores intOptionCw.
	 */
	public void setFontClassification(int k) {
		intOptionCv = k;
	}

	public int getFontClassification() {
		return intOptionCv;
	}

	public void setFontStyle(int k) {
		intOptionCw = k;
	}

	public int getFontStyle() {
		return intOptionCw;
	}

	/**
	 * setLeftMargin stores intOptionM.
	 */
	public void setLeftMargin(int value) {
		intOptionM = value;
	}

	public int getLeftMargin() {
		return intOptionM;
	}

	public void setIndentSize(int i) {
		indentSize = i;
	}

	public int getIndentSize() {
		return indentSize;
	}

	public void setBracesWrapIndex(int value) {
		bracesWrapIndex = value;
	}

	public int getBracesWrapIndex() {
		return bracesWrapIndex;
	}

	public void setBraceIndentIndex(int value) {
		braceIndentIndex = value;
	}

	public int getBraceIndentIndex() {
		return braceIndentIndex;
	}

	/**
	 * setBlankLinesBetweenMembers stores intOptionCd.
	 */
	public void setBlankLinesBetweenMembers(int k) {
		intOptionCd = k;
	}

	public int getBlankLinesBetweenMembers() {
		return intOptionCd;
	}

	public void setGutterWidth(int k) {
		gutterWidth = k;
	}

	public int getGutterWidth() {
		return gutterWidth;
	}

	/**
	 * Values are not range-checked here; Integer.MAX_VALUE is the unbounded value that writeNumber
	 * and applyNumber treat specially.
	 */
	public void setMaxLineLength(int i) {
		maxLineLength = i;
	}

	public int getMaxLineLength() {
		return maxLineLength;
	}

	/**
	 * The four flag pairs from here store flagCx, flagCy, flagCz and flagCA in order;
	 * createSettings applies flagCz in two calls and flagCA in four.
	 */
	public void setTextSafeMode(boolean b) {
		flagCx = b;
	}

	public boolean getTextSafeMode() {
		return flagCx;
	}

	public void setFilterTrailingBlanks(boolean b) {
		flagCy = b;
	}

	public boolean getFilterTrailingBlanks() {
		return flagCy;
	}

	public void setFixLiterals(boolean b) {
		flagCz = b;
	}

	public boolean getFixLiterals() {
		return flagCz;
	}

	public void setOptimizeWhitespace(boolean b) {
		flagCA = b;
	}

	public boolean getOptimizeWhitespace() {
		return flagCA;
	}

	/**
	 * Shares flagCV with setCompactParens.
	 */
	public void setShowTooltips(boolean b) {
		flagCV = b;
	}

	public boolean getShowTooltips() {
		return flagCV;
	}

	/**
	 * Shares flagCW with setCompactBrackets.
	 */
	public void setAddPathElement(boolean b) {
		flagCW = b;
	}

	public boolean getAddPathElement() {
		return flagCW;
	}

	/**
	 * Shares flagCX with setSortImports.
	 */
	public void setDeletePathElement(boolean b) {
		flagCX = b;
	}

	public boolean getDeletePathElement() {
		return flagCX;
	}

	/**
	 * The five pairs from here to setNormalizeLineEndings store flagCH to flagCL in letter order;
	 * flagCL alone is applied in nine calls by createSettings.
	 */
	public void setIndentCommentsToCode(boolean b) {
		flagCH = b;
	}

	public boolean getIndentCommentsToCode() {
		return flagCH;
	}

	public void setInsertMissingBraces(boolean b) {
		flagCI = b;
	}

	public boolean getInsertMissingBraces() {
		return flagCI;
	}

	public void setRemoveRedundantBraces(boolean b) {
		flagCJ = b;
	}

	public boolean getRemoveRedundantBraces() {
		return flagCJ;
	}

	public void setLowerCaseKeywordOutput(boolean b) {
		flagCK = b;
	}

	public boolean getLowerCaseKeywordOutput() {
		return flagCK;
	}

	public void setNormalizeLineEndings(boolean b) {
		flagCL = b;
	}

	public boolean getNormalizeLineEndings() {
		return flagCL;
	}

	/** Same as {@link #setKeepOriginalFormatting(boolean)}. */
	public void setKeepOriginal(boolean f) {
		setKeepOriginalFormatting(f);
	}

	/** Same as {@link #getKeepOriginalFormatting()}. */
	public boolean getKeepOriginal() {
		return getKeepOriginalFormatting();
	}

	/**
	 * flagCM is the single field behind both the KeepOriginal and KeepOriginalFormatting pairs.
	 */
	public void setKeepOriginalFormatting(boolean f) {
		this.flagCM = f;
	}

	public boolean getKeepOriginalFormatting() {
		return this.flagCM;
	}

	/**
	 * setPreprocessorEnabled stores flagCN, and the keyword-case pairs below store flagCO and
	 * flagCP.
	 */
	public void setPreprocessorEnabled(boolean b) {
		flagCN = b;
	}

	public boolean getPreprocessorEnabled() {
		return flagCN;
	}

	public void setConvertKeywordsToLower(boolean b) {
		flagCO = b;
	}

	public boolean getConvertKeywordsToLower() {
		return flagCO;
	}

	public void setConvertKeywordsToUpper(boolean b) {
		flagCP = b;
	}

	public boolean getConvertKeywordsToUpper() {
		return flagCP;
	}

	/**
	 * setCreateBackup stores flagCQ and setBackupToPath flagCR; backupFiles is a separate field
	 * with its own key.
	 */
	public void setCreateBackup(boolean b) {
		flagCQ = b;
	}

	public boolean getCreateBackup() {
		return flagCQ;
	}

	public void setBackupToPath(boolean b) {
		flagCR = b;
	}

	public boolean getBackupToPath() {
		return flagCR;
	}

	/**
	 * setFatalError stores flagCS and setPathTreeNeedsUpdate stores flagCT.
	 */
	public void setFatalError(boolean b) {
		flagCS = b;
	}

	public boolean getFatalError() {
		return flagCS;
	}

	public void setPathTreeNeedsUpdate(boolean b) {
		flagCT = b;
	}

	public boolean getPathTreeNeedsUpdate() {
		return flagCT;
	}

	/**
	 * Shares flagCU with isCompactBraces.
	 */
	public void setPathTreeModified(boolean b) {
		flagCU = b;
	}

	public boolean getPathTreeModified() {
		return flagCU;
	}

	/**
	 * Shares flagCY with setGroupImports.
	 */
	public void setSourceModified(boolean b) {
		flagCY = b;
	}

	public boolean getSourceModified() {
		return flagCY;
	}

	/**
	 * setUseClasspath stores flagCB.
	 */
	public void setUseClasspath(boolean b) {
		flagCB = b;
	}

	public boolean getUseClasspath() {
		return flagCB;
	}

	/**
	 * flagCC has no getter in this class; it is still loaded, saved and applied in nine calls by
	 * createSettings.
	 */
	public void setScanJarFiles(boolean b) {
		flagCC = b;
	}

    /**
     * Class whose getResourceAsStream serves loadResource and loadResourceWithName; being static,
     * it is looked up through loadClass on the first resource load by any instance and reused
     * afterwards.
     */
    static Class classRef;

    /**
     * Reads flagCU, the field written by setPathTreeModified.
     */
    public boolean isCompactBraces() {
        return flagCU;
    }

    /**
     * Writes flagCV, shared with setShowTooltips.
     */
    public void setCompactParens(boolean value) {
        flagCV = value;
    }

    public boolean isCompactParens() {
        return flagCV;
    }

    /**
     * Writes flagCW, shared with setAddPathElement.
     */
    public void setCompactBrackets(boolean value) {
        flagCW = value;
    }

    public boolean isCompactBrackets() {
        return flagCW;
    }

    /**
     * Writes flagCX, shared with setDeletePathElement.
     */
    public void setSortImports(boolean value) {
        flagCX = value;
    }

    public boolean isSortImports() {
        return flagCX;
    }

    /**
     * Writes flagCY, shared with setSourceModified.
     */
    public void setGroupImports(boolean value) {
        flagCY = value;
    }

    public boolean isGroupImports() {
        return flagCY;
    }

    /**
     * createSettings applies the align flags from here through applyBoolean for case labels,
     * labels and fields, through applyBAWrapping for types, enums and annotations, and through
     * applyWrapping for imports, package and header.
     */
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

    /**
     * setCacheSize stores cacheSize, setHistorySize stores intOptionDv and setUndoLimit stores
     * intOptionDu.
     */
    public void setCacheSize(int value) {
        cacheSize = value;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    public void setHistorySize(int value) {
        intOptionDv = value;
    }

    public int getHistorySize() {
        return intOptionDv;
    }

    public void setUndoLimit(int value) {
        intOptionDu = value;
    }

    public int getUndoLimit() {
        return intOptionDu;
    }

    /**
     * depthLimit and intOptionDb, reached through setLevelLimit, are numbers; flagDA, flagDC and
     * flagDD are the flags in between.
     */
    public void setDepthLimit(int value) {
        depthLimit = value;
    }

    public int getDepthLimit() {
        return depthLimit;
    }

    public void setDepthLimitEnabled(boolean value) {
        flagDA = value;
    }

    public boolean isDepthLimitEnabled() {
        return flagDA;
    }

    public void setLevelLimit(int value) {
        intOptionDb = value;
    }

    public int getLevelLimit() {
        return intOptionDb;
    }

    public void setWrapLongStrings(boolean value) {
        flagDC = value;
    }

    public boolean isWrapLongStrings() {
        return flagDC;
    }

    public void setWrapLongExpressions(boolean value) {
        flagDD = value;
    }

    public boolean isWrapLongExpressions() {
        return flagDD;
    }

    /**
     * setColumnWidth stores bufferSize.
     */
    public void setColumnWidth(int value) {
        bufferSize = value;
    }

    public int getColumnWidth() {
        return bufferSize;
    }

    /**
     * columnPad goes through applyNumber, while the column width and columnGap go through
     * applyRelativeNumber in createSettings.
     */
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

    /**
     * Writes featureE, the same field as setFeatureE.
     */
    public void setLongDeclarations(boolean value) {
        featureE = value;
    }

    public boolean isLongDeclarations() {
        return featureE;
    }

    /* Trims the value and drops one leading and one trailing marker character. */
    String trimQuotes(String qt) {
        // Trimming first keeps surrounding whitespace from hiding the markers; a null argument
        // fails here, which the callers avoid by checking the property for null first.
        String ss = qt.trim();
        if (ss.startsWith(""))
            ss = ss.substring(1, ss.length());
        // This test sees the text already shortened at the front, and the cut removes exactly one
        // character from the end.
        if (ss.endsWith(""))
            ss = ss.substring(0, ss.length() - 1);
        return ss;
    }

    /**
     * Reads the text under key, requires it to open and close with the markers trimQuotes removes,
     * tries it as a SimpleDateFormat pattern and returns it without those markers; a missing key,
     * a bad pattern or a missing enclosure each raises a JindentException naming the key.
     */
    String getDateFormat(String key)
            throws JindentException {
        String sf, qt = null;
        // Lookups go to defaultProperties, the table filled by the last loadSettings.
        sf = defaultProperties.getProperty(key);

        if (sf == null)
            throw new JindentException(decodeText("")
                    + key + decodeText(""));
        if (sf.startsWith("") && sf.endsWith("")) {
            // formatting once rejects an invalid date pattern
            try {
                // The pattern handed to SimpleDateFormat is the untrimmed property text with its
                // markers still in place; the formatted result is thrown away.
                new SimpleDateFormat(sf).format(new Date());
            } catch (IllegalArgumentException e) {
                throw new JindentException(
                        decodeText("")
                                + key
                                + decodeText(""));
            }
            // applyLoadedSettings tries the trimmed result once more through checkDateFormat.
            qt = trimQuotes(sf);
        } else {
            throw new JindentException(
                    decodeText("")
                            + key
                            + decodeText(""));
        }
        return qt;
    }

    /**
     * Same lookup and enclosure rule as getDateFormat, without the pattern test; loadSettings uses
     * it for the plain text options.
     */
    String getQuotedString(String key)
            throws JindentException {
        String sf, qt = null;
        sf = defaultProperties.getProperty(key);
        if (sf == null)
            throw new JindentException(decodeText("")
                    + key + decodeText(""));
        // Both ends must carry the marker; a value with only one of them is refused like a value
        // with none.
        if (sf.startsWith("") && sf.endsWith(""))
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
        // An initial capacity of 128 holds the 100-entry maximum without growing.
        Vector<String> al = new Vector<String>(128);
        // Starting at -1 makes the pre-increment below give index 0 on the first pass.
        int i = -1;
        String s;
        do {
            String sf;
            // Indexes 0 to 9 get an extra decoded piece between key and number, 10 and up do not;
            // writeList builds its keys by the same rule, and the two must stay in step or saved
            // lists will not load back.
            if (++i < 10)
                sf = new StringBuffer().append(key).append(decodeText("")).append(i).append("").toString();
            else
                sf = new StringBuffer().append(key).append("").append(i).append("").toString();
            // Each index is looked up once and the first missing one ends the loop, so a gap cuts
            // the list: with entries 0, 1 and 3, only 0 and 1 are returned.
            s = defaultProperties.getProperty(sf);
            if (s != null) {
                s = trimQuotes(s);
                // An empty entry 0 is dropped while any later empty entry is kept, so a file
                // holding only an empty entry 0 yields an array of length zero rather than an
                // error.
                if (!s.equals("") || i != 0)
                    al.addElement(s);
            }
        } while (i < 99 && s != null);

        // i can only be 0 here when entry 0 itself was missing, because a found entry 0 carries
        // the loop on to index 1; a list without entry 0 is therefore reported as a missing key.
        if (i == 0)
            throw new JindentException(decodeText("")
                    + key + decodeText(""));
        // Copies the Vector into a plain array of exactly the collected size.
        String[] strs = new String[al.size()];
        for (i = 0; i < strs.length; i++) {
            strs[i] = al.elementAt(i);
        }
        return strs;
    }

    /**
     * Reads key and converts it with the Boolean(String) constructor, which yields true only for
     * true in any letter case; other text such as yes or 1 gives false rather than an error. A
     * missing key raises a JindentException naming it.
     */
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

    /**
     * Reads key as a non-negative int: the raw text, lowercased but not trimmed, is first compared
     * with a fixed keyword that maps to Integer.MAX_VALUE; otherwise the trimmed text is parsed.
     */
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
                // Negative numbers are refused here, so " 4 " gives 4 while "-2" raises a
                // JindentException; that exception passes the NumberFormatException handler below
                // untouched.
                if (i < 0)
                    throw new JindentException(
                            decodeText("")
                                    + key
                                    + decodeText(""));

            } catch (NumberFormatException e) {
                // Text that is no int, such as 4.5, abc or a number beyond the int range like
                // 3000000000, ends here with a JindentException naming the key.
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
        // An UnsupportedEncodingException from loadFile is dropped here, so callers only have to
        // handle FileNotFoundException and JindentException.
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
        // Declared outside the try so the JindentException handler can close it.
        BufferedInputStream is = null;
        try {
            is = new BufferedInputStream(new FileInputStream(name));
            // Reads, converts and checks the values; on success the stream is closed in the
            // separate try below.
            loadSettings(is, encoding);
        } catch (FileNotFoundException e) {
            // A file that cannot be opened is rethrown as a new FileNotFoundException whose
            // message includes the name.
            throw new FileNotFoundException(
                    decodeText("")
                            + name + decodeText(""));
        } catch (JindentException e) {
            // On a parse or check failure the stream is closed before the error is rewrapped with
            // the file name, a line break and the original message.
            Utils.closeQuietly(is);
            throw new JindentException(decodeText("")
                    + name + decodeText("")
                    + lineSeparator + e.getMessage());
        }
        // Closing is a step of its own so that a close failure is reported as a separate
        // JindentException after the values are already in place.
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
        // Resource counterpart of loadDefaultFile: uses defaultEncoding and drops an
        // UnsupportedEncodingException.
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
        // Resolves name through Class.getResourceAsStream of the class cached in classRef, which
        // searches relative to that class's package unless name starts with a slash and returns
        // null when nothing is found.
        InputStream is = (classRef == null ? (classRef = loadClass(decodeText("")))
                : classRef).getResourceAsStream(name);
        // The wrapping happens before the null test; only the test below decides whether loading
        // goes ahead.
        BufferedInputStream bs = new BufferedInputStream(is);
        if (is != null) {
            try {
                // Error handling follows loadFile: close quietly, then rewrap with the resource
                // name, a line break and the original message.
                loadSettings(bs, encoding);
            } catch (JindentException e) {
                Utils.closeQuietly(bs);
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
            // A resource that cannot be found is reported as a FileNotFoundException naming it.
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
        // Same steps as loadResource; environName is only added to the three error messages.
        InputStream is = (classRef == null ? (classRef = loadClass(decodeText("")))
                : classRef).getResourceAsStream(name);
        BufferedInputStream bs = new BufferedInputStream(is);
        if (is != null) {
            try {
                loadSettings(bs, encoding);
            } catch (JindentException e) {
                Utils.closeQuietly(bs);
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

	/**
	 * Load the option settings from the specified input stream into the fields of this instance.
	 * 
	 * @param input - the input stream from which to load the options
	 * @param encoding
	 * @throws UnsupportedEncodingException 
	 * @throws JindentException
	 */
	void loadSettings(BufferedInputStream input, String encoding)
			throws UnsupportedEncodingException, JindentException
	{
		try
		{
			// A fresh table replaces the previous one, so keys from an earlier load cannot carry
			// over; defaultProperties is the table all the typed getters read.
			defaultProperties = new Properties();
			// Properties.load(InputStream) reads the stream as ISO 8859-1 text with backslash
			// escapes and ignores blank lines.
			defaultProperties.load(input);
		}
		catch (IOException e)
		{
			// A read error becomes a JindentException before any option field has changed; only
			// defaultProperties has been replaced by then.
			throw new JindentException(decodeText(""));
		}
		
		try {
			// Keys are read one at a time; the first failing getter ends the method, leaving
			// earlier fields with new values and later ones with their old values, with no
			// rollback. The order here differs from save and from the field order, which does not
			// matter since each value is found by key.
			versionText		= getQuotedString(decodeText(""));
			// getDateFormat already tries the pattern once; applyLoadedSettings tries it again on
			// the trimmed value.
			dateFormat	= getDateFormat(decodeText(""));
			footerText		= getQuotedString(decodeText(""));
			licenseText		= getQuotedString(decodeText(""));
			headerText		= getQuotedString(decodeText(""));
			indentSize			= getIntProperty(decodeText(""));
			commentPrefix		= getQuotedString(decodeText(""));
			intOptionM			= getIntProperty(decodeText(""));
			indentWidth			= getIntProperty(decodeText(""));
			braceStyle		= getQuotedString(decodeText(""));
			blankLines			= getIntProperty(decodeText(""));
			// List options come from numbered keys through getStringList; a missing entry 0 fails
			// the whole load.
			headerLines		= getStringList(decodeText(""));
			blankLineCount			= getIntProperty(decodeText(""));
			intOptionS			= getIntProperty(decodeText(""));
			tagText		= getQuotedString(decodeText(""));
			intOptionU			= getIntProperty(decodeText(""));
			ignoreList		= getStringList(decodeText(""));
			alignWidth			= getIntProperty(decodeText(""));
			alignColumn			= getIntProperty(decodeText(""));
			continuationIndent		= getIntProperty(decodeText(""));
			intOptionZ		= getIntProperty(decodeText(""));
			caseIndent		= getIntProperty(decodeText(""));
			alignComments		= getBooleanProperty(decodeText(""));
			flagC		= getBooleanProperty(decodeText(""));
			commentColumn		= getIntProperty(decodeText(""));
			featureE		= getBooleanProperty(decodeText(""));
			featureF		= getBooleanProperty(decodeText(""));
			featureG		= getBooleanProperty(decodeText(""));
			featureH		= getBooleanProperty(decodeText(""));
			featureM		= getBooleanProperty(decodeText(""));
			featureI		= getBooleanProperty(decodeText(""));
			featureJ		= getBooleanProperty(decodeText(""));
			featureK		= getBooleanProperty(decodeText(""));
			bracesOnNewLine		= getBooleanProperty(decodeText(""));
			featureN		= getBooleanProperty(decodeText(""));
			featureO		= getBooleanProperty(decodeText(""));
			featureP		= getBooleanProperty(decodeText(""));
			// The groups are filled in place through their setters rather than replaced, so
			// references handed out earlier by getBlockGroup and the like stay current.
			blockGroup.setEnabled(getBooleanProperty(decodeText("")));
			blockGroup.setActive(getBooleanProperty(decodeText("")));
			blockGroup.setNested(getBooleanProperty(decodeText("")));
			blockGroup.setWidth(getIntProperty(decodeText("")));
			blockGroup.setDepth(getIntProperty(decodeText("")));
			blockGroup.setOffset(getIntProperty(decodeText("")));
			blockGroup.setSize(getIntProperty(decodeText("")));
			blockGroup.setWrapped(getBooleanProperty(decodeText("")));
			lineGroup.setEnabled(getBooleanProperty(decodeText("")));
			lineGroup.setActive(getBooleanProperty(decodeText("")));
			lineGroup.setNested(getBooleanProperty(decodeText("")));
			lineGroup.setWidth(getIntProperty(decodeText("")));
			lineGroup.setDepth(getIntProperty(decodeText("")));
			lineGroup.setOffset(getIntProperty(decodeText("")));
			lineGroup.setSize(getIntProperty(decodeText("")));
			lineGroup.setWrapped(getBooleanProperty(decodeText("")));
			groupOptionS.setEnabled(getBooleanProperty(decodeText("")));
			groupOptionS.setActive(getBooleanProperty(decodeText("")));
			groupOptionS.setNested(getBooleanProperty(decodeText("")));
			groupOptionS.setWidth(getIntProperty(decodeText("")));
			groupOptionS.setDepth(getIntProperty(decodeText("")));
			groupOptionS.setOffset(getIntProperty(decodeText("")));
			groupOptionS.setSize(getIntProperty(decodeText("")));
			groupOptionS.setWrapped(getBooleanProperty(decodeText("")));
			bottomOptions.setEnabled(getBooleanProperty(decodeText("")));
			bottomOptions.setActive(getBooleanProperty(decodeText("")));
			bottomOptions.setNested(getBooleanProperty(decodeText("")));
			bottomOptions.setWidth(getIntProperty(decodeText("")));
			bottomOptions.setDepth(getIntProperty(decodeText("")));
			bottomOptions.setOffset(getIntProperty(decodeText("")));
			bottomOptions.setSize(getIntProperty(decodeText("")));
			bottomOptions.setWrapped(getBooleanProperty(decodeText("")));

			flagOptionU		= getBooleanProperty(decodeText(""));
			flagOptionV		= getBooleanProperty(decodeText(""));
			alignDeclarations		= getBooleanProperty(decodeText(""));
			alignAssignments		= getBooleanProperty(decodeText(""));
			flagOptionY		= getBooleanProperty(decodeText(""));
			flagOptionZ		= getBooleanProperty(decodeText(""));
			flagBa		= getBooleanProperty(decodeText(""));
			flagBb		= getBooleanProperty(decodeText(""));
			flagBc		= getBooleanProperty(decodeText(""));
			flagBd		= getBooleanProperty(decodeText(""));
			flagBe		= getBooleanProperty(decodeText(""));
			alignDeclarations2		= getBooleanProperty(decodeText(""));
			flagBi		= getBooleanProperty(decodeText(""));
			flagBj		= getBooleanProperty(decodeText(""));
			flagBh		= getBooleanProperty(decodeText(""));
			alignComments2		= getBooleanProperty(decodeText(""));
			flagBm		= getBooleanProperty(decodeText(""));
			flagBn		= getBooleanProperty(decodeText(""));
			flagBl		= getBooleanProperty(decodeText(""));
			oneStatementPerLine		= getBooleanProperty(decodeText(""));
			flagBq		= getBooleanProperty(decodeText(""));
			flagBr		= getBooleanProperty(decodeText(""));
			flagBp		= getBooleanProperty(decodeText(""));
			flagBo		= getBooleanProperty(decodeText(""));
			flagBs		= getBooleanProperty(decodeText(""));
			// Load, save, the copy constructor, isDefault, applyLoadedSettings and createSettings
			// each list the options separately and in their own order, so adding an option means
			// touching each of them.
			excludeClasses		= getStringList(decodeText(""));
			excludeFields		= getStringList(decodeText(""));
			excludeMethods		= getStringList(decodeText(""));
			excludeFiles		= getStringList(decodeText(""));
			excludePatterns		= getStringList(decodeText(""));
			includePatterns		= getStringList(decodeText(""));
			excludeDirs		= getStringList(decodeText(""));
			includeDirs		= getStringList(decodeText(""));
			keywordsLower		= getStringList(decodeText(""));
			keywordsUpper		= getStringList(decodeText(""));
			listOptionBE		= getStringList(decodeText(""));
			listOptionBD		= getStringList(decodeText(""));
			commentMarkers		= getStringList(decodeText(""));
			annotationList		= getStringList(decodeText(""));
			importOrder		= getStringList(decodeText(""));
			extraRules		= getStringList(decodeText(""));

			flagBJ		= getBooleanProperty(decodeText(""));
			debugMode		= getBooleanProperty(decodeText(""));
			backupFiles		= getBooleanProperty(decodeText(""));
			flagBM		= getBooleanProperty(decodeText(""));
			flagBN		= getBooleanProperty(decodeText(""));
			flagBO		= getBooleanProperty(decodeText(""));
			flagBP		= getBooleanProperty(decodeText(""));
			failOnError		= getBooleanProperty(decodeText(""));
			braceOnNewLine		= getBooleanProperty(decodeText(""));
			compactMode		= getBooleanProperty(decodeText(""));
			flagBT		= getBooleanProperty(decodeText(""));
			checkOnly		= getBooleanProperty(decodeText(""));
			maxLineLength		= getIntProperty(decodeText(""));
			bracesWrapIndex		= getIntProperty(decodeText(""));
			braceIndentIndex		= getIntProperty(decodeText(""));
			flagBY		= getBooleanProperty(decodeText(""));
			flagBZ		= getBooleanProperty(decodeText(""));
			collapseSpaces		= getBooleanProperty(decodeText(""));
			commentColumn2		= getIntProperty(decodeText(""));
			intOptionCc		= getIntProperty(decodeText(""));
			intOptionCd		= getIntProperty(decodeText(""));
			gutterWidth		= getIntProperty(decodeText(""));
			intOptionCf		= getIntProperty(decodeText(""));
			intOptionCw		= getIntProperty(decodeText(""));
			arrayBraceStyle		= getIntProperty(decodeText(""));
			caseIndent2		= getIntProperty(decodeText(""));
			arrayIndent		= getIntProperty(decodeText(""));
			catchOnSameLine		= getIntProperty(decodeText(""));
			intOptionCk		= getIntProperty(decodeText(""));
			intOptionCl		= getIntProperty(decodeText(""));
			commentIndent		= getIntProperty(decodeText(""));
			intOptionCn		= getIntProperty(decodeText(""));
			annotationIndent		= getIntProperty(decodeText(""));
			importIndent		= getIntProperty(decodeText(""));
			intOptionCq		= getIntProperty(decodeText(""));
			classIndent		= getIntProperty(decodeText(""));
			commentSpacingIndex		= getIntProperty(decodeText(""));
			fieldIndent		= getIntProperty(decodeText(""));
			enumIndent		= getIntProperty(decodeText(""));
			intOptionCv		= getIntProperty(decodeText(""));
			flagCx		= getBooleanProperty(decodeText(""));
			flagCy		= getBooleanProperty(decodeText(""));
			flagCz		= getBooleanProperty(decodeText(""));
			flagCA		= getBooleanProperty(decodeText(""));
			flagCB		= getBooleanProperty(decodeText(""));
			flagCC		= getBooleanProperty(decodeText(""));
			flagCD		= getBooleanProperty(decodeText(""));
			flagCE		= getBooleanProperty(decodeText(""));
			flagCF		= getBooleanProperty(decodeText(""));
			flagCG		= getBooleanProperty(decodeText(""));
			flagCH		= getBooleanProperty(decodeText(""));
			flagCI		= getBooleanProperty(decodeText(""));
			flagCJ		= getBooleanProperty(decodeText(""));
			flagCK		= getBooleanProperty(decodeText(""));
			flagCL		= getBooleanProperty(decodeText(""));
			flagCM		= getBooleanProperty(decodeText(""));
			flagCN		= getBooleanProperty(decodeText(""));
			flagCO		= getBooleanProperty(decodeText(""));
			flagCP		= getBooleanProperty(decodeText(""));
			flagCQ		= getBooleanProperty(decodeText(""));
			flagCR		= getBooleanProperty(decodeText(""));
			flagCS		= getBooleanProperty(decodeText(""));
			flagCT		= getBooleanProperty(decodeText(""));
			flagCU		= getBooleanProperty(decodeText(""));
			flagCV		= getBooleanProperty(decodeText(""));
			flagCW		= getBooleanProperty(decodeText(""));
			flagCX		= getBooleanProperty(decodeText(""));
			flagCY		= getBooleanProperty(decodeText(""));
			depthLimit		= getIntProperty(decodeText(""));
			flagDA		= getBooleanProperty(decodeText(""));
			flagDC		= getBooleanProperty(decodeText(""));
			flagDD		= getBooleanProperty(decodeText(""));
			intOptionDb		= getIntProperty(decodeText(""));
			bufferSize		= getIntProperty(decodeText(""));
			columnPad		= getIntProperty(decodeText(""));
			columnOffset		= getIntProperty(decodeText(""));
			columnGap		= getIntProperty(decodeText(""));
			alignCaseLabels		= getBooleanProperty(decodeText(""));
			alignLabels		= getBooleanProperty(decodeText(""));
			alignFields		= getBooleanProperty(decodeText(""));
			alignMethods		= getBooleanProperty(decodeText(""));
			alignTypes		= getBooleanProperty(decodeText(""));
			alignEnums		= getBooleanProperty(decodeText(""));
			alignAnnotations		= getBooleanProperty(decodeText(""));
			alignImports		= getBooleanProperty(decodeText(""));
			alignPackage		= getBooleanProperty(decodeText(""));
			alignHeader		= getBooleanProperty(decodeText(""));
			cacheSize		= getIntProperty(decodeText(""));
			intOptionDu		= getIntProperty(decodeText(""));
			intOptionDv		= getIntProperty(decodeText(""));

			/*
			 * Now that all options are loaded, process the loaded settings
			 */
			applyLoadedSettings();
			return;
		} catch (JindentException e) {
			// The catch only rethrows the same exception; wrapping with the source name happens in
			// loadFile and the resource loaders.
			throw e;
		}
	}

    /**
     * Public and without arguments, so it can run again after setters; values still at their -1
     * markers then fail checkNonNegative, while Integer.MAX_VALUE passes. checkFlag and checkList
     * hand their values on to validateFlag and noteList, and noteOption receives the text options.
     */
    public void applyLoadedSettings() throws JindentException {
/** Checks all loaded values */
        try {
            // noteOption gets each text option with its name; it declares no checked exception.
            noteOption(decodeText(""), versionText );
            // The date pattern is tried against the current time; the value tested is the one
            // already stripped of its markers by getDateFormat.
            checkDateFormat(decodeText(""), dateFormat );
            noteOption(decodeText(""), footerText );
            noteOption(decodeText(""), licenseText );
            noteOption(decodeText(""), headerText );
            // checkNonNegative only tests value < 0, so 0 and Integer.MAX_VALUE both pass;
            // alignColumn gets an extra zero test at the end.
            checkNonNegative(decodeText(""), indentSize );
            noteOption(decodeText(""), commentPrefix );
            checkNonNegative(decodeText(""), intOptionM );
            checkNonNegative(decodeText(""), indentWidth );
            noteOption(decodeText(""), braceStyle );
            checkNonNegative(decodeText(""), blankLines );
            checkList(decodeText(""), headerLines );
            checkNonNegative(decodeText(""), blankLineCount );
            checkNonNegative(decodeText(""), intOptionS );
            noteOption(decodeText(""), tagText );
            checkNonNegative(decodeText(""), intOptionU );
            checkList(decodeText(""), ignoreList );
            checkNonNegative(decodeText(""), alignWidth );
            checkNonNegative(decodeText(""), alignColumn );
            checkNonNegative(decodeText(""), continuationIndent );
            checkNonNegative(decodeText(""), intOptionZ );
            checkNonNegative(decodeText(""), caseIndent );
            checkFlag(decodeText(""), alignComments );
            checkFlag(decodeText(""), flagC );
            checkNonNegative(decodeText(""), commentColumn );
            checkFlag(decodeText(""), featureE );
            checkFlag(decodeText(""), featureF );
            checkFlag(decodeText(""), featureG );
            checkFlag(decodeText(""), featureH );
            checkFlag(decodeText(""), featureM );
            checkFlag(decodeText(""), featureI );
            checkFlag(decodeText(""), featureJ );
            checkFlag(decodeText(""), featureK );
            checkFlag(decodeText(""), bracesOnNewLine );
            checkFlag(decodeText(""), featureN );
            checkFlag(decodeText(""), featureO );
            checkFlag(decodeText(""), featureP );
            // Group values are checked through the group getters, so they reflect whatever was set
            // last, by loading or by the group setters.
            checkFlag(decodeText(""), blockGroup.isEnabled() );
            checkFlag(decodeText(""), blockGroup.isActive() );
            checkFlag(decodeText(""), blockGroup.isNested());
            checkNonNegative(decodeText(""), blockGroup.getWidth() );
            checkNonNegative(decodeText(""), blockGroup.getDepth());
            checkNonNegative(decodeText(""), blockGroup.getOffset());
            checkNonNegative(decodeText(""), blockGroup.getSize());
            checkFlag(decodeText(""), blockGroup.isWrapped());
            checkFlag(decodeText(""), lineGroup.isEnabled());
            checkFlag(decodeText(""), lineGroup.isActive() );
            checkFlag(decodeText(""), lineGroup.isNested());
            checkNonNegative(decodeText(""), lineGroup.getWidth());
            checkNonNegative(decodeText(""), lineGroup.getDepth());
            checkNonNegative(decodeText(""), lineGroup.getOffset());
            checkNonNegative(decodeText(""), lineGroup.getSize());
            checkFlag(decodeText(""), lineGroup.isWrapped());
            checkFlag(decodeText(""), groupOptionS.isEnabled());
            checkFlag(decodeText(""), groupOptionS.isActive());
            checkFlag(decodeText(""), groupOptionS.isNested());
            checkNonNegative(decodeText(""), groupOptionS.getWidth() );
            checkNonNegative(decodeText(""), groupOptionS.getDepth());
            checkNonNegative(decodeText(""), groupOptionS.getOffset());
            checkNonNegative(decodeText(""), groupOptionS.getSize());
            checkFlag(decodeText(""), groupOptionS.isWrapped());
            checkFlag(decodeText(""), bottomOptions.isEnabled());
            checkFlag(decodeText(""), bottomOptions.isActive());
            checkFlag(decodeText(""), bottomOptions.isNested());
            checkNonNegative(decodeText(""), bottomOptions.getWidth());
            checkNonNegative(decodeText(""), bottomOptions.getDepth());
            checkNonNegative(decodeText(""), bottomOptions.getOffset());
            checkNonNegative(decodeText(""), bottomOptions.getSize());
            checkFlag(decodeText(""), bottomOptions.isWrapped());
            checkFlag(decodeText(""), flagOptionU);
            checkFlag(decodeText(""), flagOptionV);
            checkFlag(decodeText(""), alignDeclarations);
            checkFlag(decodeText(""), alignAssignments);
            checkFlag(decodeText(""), flagOptionY);
            checkFlag(decodeText(""), flagOptionZ);
            checkFlag(decodeText(""), flagBa);
            checkFlag(decodeText(""), flagBb);
            checkFlag(decodeText(""), flagBc);
            checkFlag(decodeText(""), flagBd);
            checkFlag(decodeText(""), flagBe);
            checkFlag(decodeText(""), alignDeclarations2);
            checkFlag(decodeText(""), alignComments2);
            checkFlag(decodeText(""), flagBh);
            checkFlag(decodeText(""), flagBi);
            checkFlag(decodeText(""), flagBj);
            checkFlag(decodeText(""), oneStatementPerLine);
            checkFlag(decodeText(""), flagBl);
            checkFlag(decodeText(""), flagBm);
            checkFlag(decodeText(""), flagBn);
            checkFlag(decodeText(""), flagBo);
            checkFlag(decodeText(""), flagBp);
            checkFlag(decodeText(""), flagBq);
            checkFlag(decodeText(""), flagBr);
            checkFlag(decodeText(""), flagBs);

            // checkList passes each array on to noteList with its name.
            checkList(decodeText(""), excludeClasses );
            checkList(decodeText(""), excludeMethods);
            checkList(decodeText(""), excludeFields);
            checkList(decodeText(""), includePatterns);
            checkList(decodeText(""), excludePatterns);
            checkList(decodeText(""), excludeFiles);
            checkList(decodeText(""), excludeDirs);
            checkList(decodeText(""), includeDirs);
            checkList(decodeText(""), keywordsUpper);
            checkList(decodeText(""), keywordsLower);
            checkList(decodeText(""), listOptionBD);
            checkList(decodeText(""), listOptionBE);
            checkList(decodeText(""), commentMarkers);
            checkList(decodeText(""), annotationList);
            checkList(decodeText(""), importOrder);
            checkList(decodeText(""), extraRules);
            checkFlag(decodeText(""), flagBJ);
            checkFlag(decodeText(""), debugMode);
            checkFlag(decodeText(""), backupFiles);
            checkFlag(decodeText(""), flagBM);
            checkFlag(decodeText(""), flagBN);
            checkFlag(decodeText(""), flagBO);
            checkFlag(decodeText(""), flagBP);
            checkFlag(decodeText(""), failOnError);
            checkFlag(decodeText(""), braceOnNewLine);
            checkFlag(decodeText(""), compactMode);
            checkFlag(decodeText(""), flagBT);
            checkFlag(decodeText(""), checkOnly);
            checkNonNegative(decodeText(""), maxLineLength);
            checkNonNegative(decodeText(""), bracesWrapIndex);
            checkNonNegative(decodeText(""), braceIndentIndex);
            checkFlag(decodeText(""), flagBY);
            checkFlag(decodeText(""), flagBZ);
            checkFlag(decodeText(""), collapseSpaces);
            checkNonNegative(decodeText(""), intOptionCc);
            checkNonNegative(decodeText(""), commentColumn2);
            checkNonNegative(decodeText(""), intOptionCd);
            checkNonNegative(decodeText(""), gutterWidth);
            checkNonNegative(decodeText(""), intOptionCf);
            checkNonNegative(decodeText(""), arrayBraceStyle);
            checkNonNegative(decodeText(""), caseIndent2);
            checkNonNegative(decodeText(""), arrayIndent);
            checkNonNegative(decodeText(""), catchOnSameLine);
            checkNonNegative(decodeText(""), intOptionCk);
            checkNonNegative(decodeText(""), intOptionCl);
            checkNonNegative(decodeText(""), commentIndent);
            checkNonNegative(decodeText(""), intOptionCn);
            checkNonNegative(decodeText(""), annotationIndent);
            checkNonNegative(decodeText(""), importIndent);
            checkNonNegative(decodeText(""), intOptionCq);
            checkNonNegative(decodeText(""), classIndent);
            checkNonNegative(decodeText(""), commentSpacingIndex);
            checkNonNegative(decodeText(""), fieldIndent);
            checkNonNegative(decodeText(""), enumIndent);
            checkNonNegative(decodeText(""), intOptionCv);
            checkNonNegative(decodeText(""), intOptionCw);

            checkFlag(decodeText(""), flagCx );
            checkFlag(decodeText(""), flagCy );
            checkFlag(decodeText(""), flagCz);
            checkFlag(decodeText(""), flagCA);
            checkFlag(decodeText(""), flagCB);
            checkFlag(decodeText(""), flagCC);
            checkFlag(decodeText(""), flagCD);
            checkFlag(decodeText(""), flagCE);
            checkFlag(decodeText(""), flagCF);
            checkFlag(decodeText(""), flagCG);
            checkFlag(decodeText(""), flagCH);
            checkFlag(decodeText(""), flagCI);
            checkFlag(decodeText(""), flagCJ);
            checkFlag(decodeText(""), flagCK);
            checkFlag(decodeText(""), flagCL);
            checkFlag(decodeText(""), flagCM);
            checkFlag(decodeText(""), flagCN);
            checkFlag(decodeText(""), flagCO);
            checkFlag(decodeText(""), flagCP);
            checkFlag(decodeText(""), flagCQ);
            checkFlag(decodeText(""), flagCR);
            checkFlag(decodeText(""), flagCS);
            checkFlag(decodeText(""), flagCT);
            checkFlag(decodeText(""), flagCU);
            checkFlag(decodeText(""), flagCV);
            checkFlag(decodeText(""), flagCW);
            checkFlag(decodeText(""), flagCX);
            checkFlag(decodeText(""), flagCY);
            checkNonNegative(decodeText(""), depthLimit);
            checkFlag(decodeText(""), flagDA);
            checkFlag(decodeText(""), flagDC);
            checkFlag(decodeText(""), flagDD);
            checkNonNegative(decodeText(""), intOptionDb);
            checkNonNegative(decodeText(""), bufferSize);
            checkNonNegative(decodeText(""), columnPad);
            checkNonNegative(decodeText(""), columnOffset);
            checkNonNegative(decodeText(""), columnGap);
            checkFlag(decodeText(""), alignCaseLabels);
            checkFlag(decodeText(""), alignLabels);
            checkFlag(decodeText(""), alignFields);
            checkFlag(decodeText(""), alignMethods);
            checkFlag(decodeText(""), alignTypes);
            checkFlag(decodeText(""), alignEnums);
            checkFlag(decodeText(""), alignAnnotations);
            checkFlag(decodeText(""), alignImports);
            checkFlag(decodeText(""), alignPackage);
            checkFlag(decodeText(""), alignHeader);
            checkNonNegative(decodeText(""), cacheSize);
            checkNonNegative(decodeText(""), intOptionDu);
            checkNonNegative(decodeText(""), intOptionDv);
            // a zero alignment column is rejected
            if( alignColumn == 0 )
            throw new JindentException(decodeText(""));
        } catch( JindentException e ) {
            // A JindentException from any check is rethrown with fixed lines appended after a line
            // break; other exceptions pass through unchanged.
            throw new JindentException(e.getMessage() + lineSeparator + decodeText("") +
            decodeText("") + lineSeparator + decodeText(""));
        }
    } // end applyLoadedSettings

    /**
     * Maps a brace option text onto a position index: one fixed text gives 1, another gives 0 and
     * anything else falls back to 2, which is then stored with setPositionIndex.
     */
    private void applyPosition(JindentSettings settings, String settingName, String value) {
        // Starting at 2 means an unrecognised text still produces a stored index instead of an
        // error.
        int position = 2;
        if (value.equals(
                decodeText("")
                ))
            position = 1;
        else if (value.equals(decodeText("")))

            position = 0;
        settings.setPositionIndex(settingName, position);
    }

    /**
     * Sets the text value on the setting already registered under the name.
     */
    private void applyString(JindentSettings settings, String settingName, String value) {
        settings.setString(settingName, value);
    }

    /**
     * Unlike applyString, puts a whole new TextSetting under the name, replacing whatever object
     * was there.
     */
    private void applyText(JindentSettings settings, String settingName, String value) {
        settings.putSetting(settingName, new TextSetting(settingName, value));
    }

    private void applyStringArray(JindentSettings settings, String settingName,
                                  String[] values) {
        settings.setStringArray(settingName, values);
    }

    private void applyBoolean(JindentSettings settings, String settingName,
                              boolean value) {
        settings.setBoolean(settingName, value);
    }

    /**
     * Converts an int option for settings: Integer.MAX_VALUE becomes 0 plus the infinite flag, and
     * non-positive values for an NZNumberSetting are raised to 1. With Integer.MAX_VALUE on an
     * NZNumberSetting the infinite flag is set, 0 is raised to 1 and 1 is stored.
     */
    private void applyNumber(JindentSettings settings, String settingName, int value) {
        int number = value;
        if (value == Integer.MAX_VALUE) {
            number = 0;

            try {
                // Any exception from setInfiniteINumber is dropped and the conversion goes on with
                // 0.
                settings.setInfiniteINumber(settingName, true);
            } catch (Exception e) {
                // Ignore exceptions
            }
        }

        // The type test looks at the setting already present in settings under that name; for such
        // a setting 0 or -1 coming in is stored as 1.
        if (settings.getSetting(settingName) instanceof NZNumberSetting &&
                (number <= 0))
            number = 1;

        settings.setNumber(settingName, number);
    }

    /**
     * Builds a BracesSetting under settingName from the eight brace options of one OptionGroup,
     * adds two numbers and a flag chosen by the setting name, and stores it in settings.
     */
    private void applyOptionGroup(JindentSettings settings, String settingName, OptionGroup options) {
        // BracesSetting is handed to applyPosition, applyNumber and applyBoolean, which take a
        // JindentSettings, so the brace values are written into this new object rather than into
        // settings.
        BracesSetting set = new BracesSetting(settingName);

        applyPosition(set, decodeText(""), options.getOpenBraceOption());
        applyPosition(set, decodeText(""), options.getCloseBraceOption());
        applyPosition(set, decodeText(""), options.getElseBraceOption());
        applyPosition(set, decodeText(""), options.getBlockBraceOption());
        applyPosition(set, decodeText(""), options.getSwitchBraceOption());
        applyPosition(set, decodeText(""), options.getArrayBraceOption());
        applyPosition(set, decodeText(""), options.getLambdaBraceOption());
        applyPosition(set, decodeText(""), options.getInitBraceOption());

        // Two specific setting names take both of their numbers from braceIndentIndex or from
        // blankLineCount; one field feeds both numbers.
        if (settingName.equals(decodeText(""))) {
            applyNumber(set, decodeText(""), braceIndentIndex);
            applyNumber(set, decodeText(""), braceIndentIndex);
            applyBoolean(set, decodeText(""), false);
        } else if (settingName.equals(decodeText(""))) {
            applyNumber(set, decodeText(""), blankLineCount);
            applyNumber(set, decodeText(""), blankLineCount);
            applyBoolean(set, decodeText(""), false);
        } else {
            // Other names get 2 for both numbers together with the infinite flag; these calls use
            // set directly and so skip applyNumber's adjustments.
            set.setNumber(decodeText(""), 2);
            set.setInfiniteINumber(decodeText(""),
                    true);
            set.setNumber(decodeText(""), 2);
            set.setInfiniteINumber(decodeText(""), true);
            applyBoolean(set, decodeText(""), false);
        }

        // Replaces whatever setting settings held under that name.
        settings.putSetting(settingName, set);
    }

    /**
     * Same conversion as applyNumber, followed by setAbsoluteRelativeIndex(settingName, 1); a
     * change to one conversion belongs in both.
     */
    private void applyRelativeNumber(JindentSettings settings, String settingName, int value) {
        int number = value;
        if (value == Integer.MAX_VALUE) {
            number = 0;

            try {
                settings.setInfiniteINumber(settingName, true);
            } catch (Exception e) {
                // Ignore exceptions
            }
        }

        if (settings.getSetting(settingName) instanceof NZNumberSetting &&
                (number <= 0))
            number = 1;

        settings.setNumber(settingName, number);
        settings.setAbsoluteRelativeIndex(settingName, 1);
    }

    /**
     * Stores 1 for true and 0 for false as the setting's BA wrapping index.
     */
    private void applyBAWrapping(JindentSettings settings, String settingName, boolean value) {
        settings.setBAWrappingIndex(settingName, value ? 1 : 0);
    }

    /**
     * Stores 0 for true and 3 for false as the wrapping index, the reverse direction of
     * applyBAWrapping.
     */
    private void applyWrapping(JindentSettings settings, String settingName, boolean value) {
        settings.setWrappingIndex(settingName,
                value ? 0 : 3);
    }

    /**
     * Turns a class name into a Class through Class.forName, converting ClassNotFoundException
     * into NoClassDefFoundError, an Error, so callers need no throws clause for it.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
    // Decoder method used for decoding the literal strings
    private static String decodeText(String text) {
        // Text of length zero comes back as the same object; otherwise each character is XORed
        // with one of five fixed values chosen by its position modulo 5. Since XOR with the same
        // value undoes itself, running the routine twice gives back the input.
        if (text.length() == 0) return text;
        char[] chars = text.toCharArray();
        int n = chars.length;
        // After the length test n is at least 1, so the bound is simply n.
        for (int i = 0; i < (n > 0 ? n : 1); i++) {
            chars[i] =
                    (char) (chars[i] ^
                            (char) (i % 5 == 0 ? 49 : (i % 5 == 1 ? 36 : (i % 5 == 2 ? 8 :
                                    (i % 5 == 3 ? 106 : 15)))));
        }
        return new String(chars);
    }

    /**
     * Writes all settings to the given file in the given encoding,
     * preceded by an optional header line.
     */
    public void save(String fileName, String header, String encoding) throws JindentException, UnsupportedEncodingException {
        // Writes a complete settings file: an optional header block, then section lines, blank
        // lines and padded key/value entries for the option fields, closing the file and checking
        // for write errors at the end.
        OutputStreamWriter outputstreamwriter;
        PrintWriter printwriter;
        try {
            // FileOutputStream creates or truncates the file at once, so a failure later leaves a
            // shortened file. UnsupportedEncodingException is an IOException, so an unknown
            // encoding also ends in the JindentException below.
            outputstreamwriter = new OutputStreamWriter(new FileOutputStream(fileName), encoding);
            printwriter = new PrintWriter(outputstreamwriter);
        } catch (IOException ioexception) {
            throw new JindentException(new StringBuffer().append(decodeText(""))
                                           .append(fileName).append(decodeText(""))
                                           .toString());
        }
        // A non-empty header adds three lines and four blank lines before the fixed heading;
        // writeToFile passes an empty header and so skips this block.
        if (!header.equals("")) {
            writeLine(decodeText(""), printwriter);
            writeLine(new StringBuffer().append(decodeText(""))
                          .append(header).toString(),
                      printwriter);
            writeLine(decodeText(""), printwriter);
            writeBlankLines(4, printwriter);
        }
        // Section lines and blank lines carry no option values; Properties.load ignores the blank
        // lines when the file is read back.
        writeLine(decodeText(""), printwriter);
        writeLine(decodeText(""), printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(3, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        // writeKeyValue serves the text options, writeNumber the ints, writeFlag the booleans and
        // writeList the arrays, matching the getter each field is read with in loadSettings.
        writeKeyValue(decodeText(""), this.versionText, printwriter);
        writeBlankLines(3, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        writeKeyValue(decodeText(""), this.dateFormat, printwriter);
        writeKeyValue(decodeText(""), this.footerText, printwriter);
        writeKeyValue(decodeText(""), this.licenseText, printwriter);
        writeKeyValue(decodeText(""), this.headerText, printwriter);
        writeNumber(decodeText(""), this.indentSize, printwriter);
        writeBlankLines(2, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        writeKeyValue(decodeText(""), this.commentPrefix, printwriter);
        writeNumber(decodeText(""), this.intOptionM, printwriter);
        writeBlankLines(3, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.indentWidth, printwriter);
        writeBlankLines(1, printwriter);
        writeKeyValue(decodeText(""), this.braceStyle, printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.blankLines, printwriter);
        // writeList reads the array's length, so list fields must be non-null when save runs;
        // after a successful load they are.
        writeList(decodeText(""), this.headerLines, printwriter);
        writeNumber(decodeText(""), this.blankLineCount, printwriter);
        writeBlankLines(2, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.intOptionS, printwriter);
        writeBlankLines(1, printwriter);
        writeKeyValue(decodeText(""), this.tagText, printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.intOptionU, printwriter);
        writeList(decodeText(""), this.ignoreList, printwriter);
        writeNumber(decodeText(""), this.alignWidth, printwriter);
        writeBlankLines(3, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.alignColumn, printwriter);
        writeNumber(decodeText(""), this.continuationIndent, printwriter);
        writeNumber(decodeText(""), this.intOptionZ, printwriter);
        writeNumber(decodeText(""), this.caseIndent, printwriter);
        writeFlag(decodeText(""), this.alignComments, printwriter);
        writeFlag(decodeText(""), this.flagC, printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.commentColumn, printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.featureE, printwriter);
        writeFlag(decodeText(""), this.featureF, printwriter);
        writeFlag(decodeText(""), this.featureG, printwriter);
        writeFlag(decodeText(""), this.featureH, printwriter);
        writeBlankLines(2, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.featureM, printwriter);
        writeFlag(decodeText(""), this.featureI, printwriter);
        writeFlag(decodeText(""), this.featureJ, printwriter);
        writeFlag(decodeText(""), this.featureK, printwriter);
        writeFlag(decodeText(""), this.bracesOnNewLine, printwriter);
        writeFlag(decodeText(""), this.featureN, printwriter);
        writeFlag(decodeText(""), this.featureO, printwriter);
        writeFlag(decodeText(""), this.featureP, printwriter);
        writeBlankLines(3, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        // Each option group is written as eight entries, three flags, four numbers and the wrapped
        // flag, in the same order loadSettings sets them.
        writeFlag(decodeText(""), this.blockGroup.isEnabled(), printwriter);
        writeFlag(decodeText(""), this.blockGroup.isActive(), printwriter);
        writeFlag(decodeText(""), this.blockGroup.isNested(), printwriter);
        writeNumber(decodeText(""), this.blockGroup.getWidth(), printwriter);
        writeNumber(decodeText(""), this.blockGroup.getDepth(), printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.blockGroup.getOffset(), printwriter);
        writeNumber(decodeText(""), this.blockGroup.getSize(), printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.blockGroup.isWrapped(), printwriter);
        writeBlankLines(2, printwriter);
        writeFlag(decodeText(""), this.lineGroup.isEnabled(), printwriter);
        writeFlag(decodeText(""), this.lineGroup.isActive(), printwriter);
        writeFlag(decodeText(""), this.lineGroup.isNested(), printwriter);
        writeNumber(decodeText(""), this.lineGroup.getWidth(), printwriter);
        writeNumber(decodeText(""), this.lineGroup.getDepth(), printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.lineGroup.getOffset(), printwriter);
        writeNumber(decodeText(""), this.lineGroup.getSize(), printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.lineGroup.isWrapped(), printwriter);
        writeBlankLines(2, printwriter);
        writeFlag(decodeText(""), this.groupOptionS.isEnabled(), printwriter);
        writeFlag(decodeText(""), this.groupOptionS.isActive(), printwriter);
        writeFlag(decodeText(""), this.groupOptionS.isNested(), printwriter);
        writeNumber(decodeText(""), this.groupOptionS.getWidth(), printwriter);
        writeNumber(decodeText(""), this.groupOptionS.getDepth(), printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.groupOptionS.getOffset(), printwriter);
        writeNumber(decodeText(""), this.groupOptionS.getSize(), printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.groupOptionS.isWrapped(), printwriter);
        writeBlankLines(2, printwriter);
        writeFlag(decodeText(""), this.bottomOptions.isEnabled(), printwriter);
        writeFlag(decodeText(""), this.bottomOptions.isActive(), printwriter);
        writeFlag(decodeText(""), this.bottomOptions.isNested(), printwriter);
        writeNumber(decodeText(""), this.bottomOptions.getWidth(), printwriter);
        writeNumber(decodeText(""), this.bottomOptions.getDepth(), printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.bottomOptions.getOffset(), printwriter);
        writeNumber(decodeText(""), this.bottomOptions.getSize(), printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.bottomOptions.isWrapped(), printwriter);
        writeBlankLines(2, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagOptionU, printwriter);
        writeFlag(decodeText(""), this.flagOptionV, printwriter);
        writeFlag(decodeText(""), this.alignDeclarations, printwriter);
        writeFlag(decodeText(""), this.alignAssignments, printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagOptionY, printwriter);
        writeBlankLines(2, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagOptionZ, printwriter);
        writeFlag(decodeText(""), this.flagBa, printwriter);
        writeFlag(decodeText(""), this.flagBb, printwriter);
        writeBlankLines(3, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagBc, printwriter);
        writeFlag(decodeText(""), this.flagBd, printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagBe, printwriter);
        writeFlag(decodeText(""), this.alignDeclarations2, printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagBi, printwriter);
        writeFlag(decodeText(""), this.flagBj, printwriter);
        writeFlag(decodeText(""), this.alignComments2, printwriter);
        writeFlag(decodeText(""), this.flagBh, printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagBm, printwriter);
        writeFlag(decodeText(""), this.flagBn, printwriter);
        writeFlag(decodeText(""), this.oneStatementPerLine, printwriter);
        writeFlag(decodeText(""), this.flagBl, printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagBq, printwriter);
        writeFlag(decodeText(""), this.flagBr, printwriter);
        writeFlag(decodeText(""), this.flagBo, printwriter);
        writeFlag(decodeText(""), this.flagBp, printwriter);
        writeBlankLines(2, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagBs, printwriter);
        writeBlankLines(1, printwriter);
        // Lists are written in field order, which differs from the order loadSettings reads them;
        // only the keys matter on reload.
        writeList(decodeText(""), this.excludeClasses, printwriter);
        writeList(decodeText(""), this.excludeMethods, printwriter);
        writeList(decodeText(""), this.excludeFields, printwriter);
        writeList(decodeText(""), this.includePatterns, printwriter);
        writeList(decodeText(""), this.excludePatterns, printwriter);
        writeList(decodeText(""), this.excludeFiles, printwriter);
        writeList(decodeText(""), this.excludeDirs, printwriter);
        writeBlankLines(1, printwriter);
        writeList(decodeText(""), this.includeDirs, printwriter);
        writeList(decodeText(""), this.keywordsUpper, printwriter);
        writeList(decodeText(""), this.keywordsLower, printwriter);
        writeList(decodeText(""), this.listOptionBD, printwriter);
        writeList(decodeText(""), this.listOptionBE, printwriter);
        writeList(decodeText(""), this.commentMarkers, printwriter);
        writeBlankLines(1, printwriter);
        writeList(decodeText(""), this.annotationList, printwriter);
        writeBlankLines(1, printwriter);
        writeList(decodeText(""), this.importOrder, printwriter);
        writeBlankLines(1, printwriter);
        writeList(decodeText(""), this.extraRules, printwriter);
        writeBlankLines(3, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagBJ, printwriter);
        writeFlag(decodeText(""), this.debugMode, printwriter);
        writeFlag(decodeText(""), this.backupFiles, printwriter);
        writeFlag(decodeText(""), this.flagBM, printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagBN, printwriter);
        writeFlag(decodeText(""), this.flagBO, printwriter);
        writeFlag(decodeText(""), this.flagBP, printwriter);
        writeFlag(decodeText(""), this.failOnError, printwriter);
        writeBlankLines(2, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.braceOnNewLine, printwriter);
        writeFlag(decodeText(""), this.compactMode, printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagBT, printwriter);
        writeFlag(decodeText(""), this.checkOnly, printwriter);
        writeBlankLines(3, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.maxLineLength, printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.bracesWrapIndex, printwriter);
        writeNumber(decodeText(""), this.braceIndentIndex, printwriter);
        writeBlankLines(2, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagBY, printwriter);
        writeFlag(decodeText(""), this.flagBZ, printwriter);
        writeFlag(decodeText(""), this.collapseSpaces, printwriter);
        writeNumber(decodeText(""), this.intOptionCc, printwriter);
        writeNumber(decodeText(""), this.commentColumn2, printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.intOptionCd, printwriter);
        writeNumber(decodeText(""), this.gutterWidth, printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.intOptionCf, printwriter);
        writeBlankLines(2, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.arrayBraceStyle, printwriter);
        writeNumber(decodeText(""), this.caseIndent2, printwriter);
        writeNumber(decodeText(""), this.arrayIndent, printwriter);
        writeNumber(decodeText(""), this.catchOnSameLine, printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.commentIndent, printwriter);
        writeNumber(decodeText(""), this.intOptionCn, printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.annotationIndent, printwriter);
        writeNumber(decodeText(""), this.importIndent, printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.intOptionCq, printwriter);
        writeNumber(decodeText(""), this.classIndent, printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.commentSpacingIndex, printwriter);
        writeNumber(decodeText(""), this.fieldIndent, printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.enumIndent, printwriter);
        writeNumber(decodeText(""), this.intOptionCv, printwriter);
        writeNumber(decodeText(""), this.intOptionCw, printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.intOptionCk, printwriter);
        writeNumber(decodeText(""), this.intOptionCl, printwriter);
        writeBlankLines(3, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagCx, printwriter);
        writeFlag(decodeText(""), this.flagCy, printwriter);
        writeFlag(decodeText(""), this.flagCz, printwriter);
        writeFlag(decodeText(""), this.flagCA, printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagCB, printwriter);
        writeFlag(decodeText(""), this.flagCC, printwriter);
        writeFlag(decodeText(""), this.flagCD, printwriter);
        writeFlag(decodeText(""), this.flagCE, printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagCF, printwriter);
        writeFlag(decodeText(""), this.flagCG, printwriter);
        writeBlankLines(2, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagCH, printwriter);
        writeFlag(decodeText(""), this.flagCI, printwriter);
        writeFlag(decodeText(""), this.flagCJ, printwriter);
        writeFlag(decodeText(""), this.flagCK, printwriter);
        writeFlag(decodeText(""), this.flagCL, printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagCM, printwriter);
        writeFlag(decodeText(""), this.flagCN, printwriter);
        writeFlag(decodeText(""), this.flagCO, printwriter);
        writeFlag(decodeText(""), this.flagCP, printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagCQ, printwriter);
        writeFlag(decodeText(""), this.flagCR, printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagCS, printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagCT, printwriter);
        writeFlag(decodeText(""), this.flagCU, printwriter);
        writeBlankLines(2, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagCV, printwriter);
        writeFlag(decodeText(""), this.flagCW, printwriter);
        writeFlag(decodeText(""), this.flagCX, printwriter);
        writeBlankLines(2, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagCY, printwriter);
        writeBlankLines(3, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.depthLimit, printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.flagDA, printwriter);
        writeFlag(decodeText(""), this.flagDC, printwriter);
        writeFlag(decodeText(""), this.flagDD, printwriter);
        writeNumber(decodeText(""), this.intOptionDb, printwriter);
        writeNumber(decodeText(""), this.bufferSize, printwriter);
        writeNumber(decodeText(""), this.columnOffset, printwriter);
        writeNumber(decodeText(""), this.columnGap, printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.columnPad, printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.alignCaseLabels, printwriter);
        writeFlag(decodeText(""), this.alignLabels, printwriter);
        writeFlag(decodeText(""), this.alignFields, printwriter);
        writeFlag(decodeText(""), this.alignMethods, printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.alignTypes, printwriter);
        writeFlag(decodeText(""), this.alignEnums, printwriter);
        writeFlag(decodeText(""), this.alignAnnotations, printwriter);
        writeBlankLines(1, printwriter);
        writeBlankLines(1, printwriter);
        writeFlag(decodeText(""), this.alignImports, printwriter);
        writeFlag(decodeText(""), this.alignPackage, printwriter);
        writeFlag(decodeText(""), this.alignHeader, printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.cacheSize, printwriter);
        writeNumber(decodeText(""), this.intOptionDu, printwriter);
        writeNumber(decodeText(""), this.intOptionDv, printwriter);
        try {
            // Closing the OutputStreamWriter flushes its encoder buffer into the file; the
            // PrintWriter, which writes straight through to it, has nothing of its own left to
            // write.
            outputstreamwriter.close();
            printwriter.close();
            // PrintWriter methods never throw IOException; write failures only set an error flag,
            // which checkError reports here and which becomes the JindentException below.
            if (printwriter.checkError())
                throw new IOException();
            return;
        } catch (IOException ioexception) {
            throw new JindentException(new StringBuffer().append(decodeText(""))
                                           .append(fileName).append(decodeText(""))
                                           .toString());
        }
    }

    /**
     * Copies through the copy constructor instead of Object.clone, so the result is a plain
     * Settings2 even for a subclass, with arrays and the properties table shared.
     */
    public Object clone() {
        return new Settings2(this);
    }

    /**
     * Returns true if no setting other than the version text has been set.
     */
    boolean isDefault() {
        // Compares the option fields, apart from the four option groups, versionText and
        // defaultProperties, with their initial markers. A successful loadSettings makes this
        // false, since getIntProperty cannot return the -1 that indentSize is compared with; a new
        // option field needs its own term here.
        if ((this.dateFormat == null) && (this.headerText == null)
            && (this.footerText == null) && (this.licenseText == null)
            && (this.indentSize == -1) && (this.commentPrefix == null)
            && (this.intOptionM == -1) && (this.indentWidth == -1)
            && (this.braceStyle == null) && (this.blankLines == -1)
            && (this.headerLines == null) && (this.blankLineCount == -1)
            && (this.intOptionS == -1) && (this.tagText == null)
            && (this.intOptionU == -1) && (this.ignoreList == null)
            && (this.alignWidth == -1) && (this.alignColumn == -1)
            && (this.continuationIndent == -1) && (this.intOptionZ == -1)
            && (this.caseIndent == -1) && (!this.alignComments)
            && (!this.flagC) && (this.commentColumn == -1)
            && (!this.featureE) && (!this.featureF) && (!this.featureG)
            && (!this.featureH) && (!this.featureI) && (!this.featureJ)
            && (!this.featureK) && (!this.bracesOnNewLine) && (!this.featureM)
            && (!this.featureN) && (!this.featureO) && (!this.featureP)
            && (!this.flagOptionU) && (!this.flagOptionV)
            && (!this.alignDeclarations) && (!this.alignAssignments)
            && (!this.flagOptionY) && (!this.flagOptionZ) && (!this.flagBa)
            && (!this.flagBb) && (!this.flagBc) && (!this.flagBd)
            && (!this.flagBe) && (!this.alignDeclarations2)
            && (!this.alignComments2) && (!this.flagBh) && (!this.flagBi)
            && (!this.flagBj) && (!this.oneStatementPerLine)
            && (!this.flagBl) && (!this.flagBm) && (!this.flagBn)
            && (!this.flagBo) && (!this.flagBp) && (!this.flagBq)
            && (!this.flagBr) && (!this.flagBs) && (this.excludeClasses == null)
            && (this.excludeMethods == null) && (this.excludeFields == null)
            && (this.includePatterns == null)
            && (this.excludePatterns == null) && (this.excludeFiles == null)
            && (this.excludeDirs == null) && (this.includeDirs == null)
            && (this.keywordsUpper == null) && (this.keywordsLower == null)
            && (this.listOptionBD == null) && (this.listOptionBE == null)
            && (this.commentMarkers == null) && (this.annotationList == null)
            && (this.importOrder == null) && (this.extraRules == null)
            && (!this.flagBJ) && (!this.debugMode) && (!this.backupFiles)
            && (!this.flagBM) && (!this.flagBN) && (!this.flagBO)
            && (!this.flagBP) && (!this.failOnError) && (!this.braceOnNewLine)
            && (!this.compactMode) && (!this.flagBT) && (!this.checkOnly)
            && (this.maxLineLength == -1) && (this.bracesWrapIndex == -1)
            && (this.braceIndentIndex == -1) && (!this.flagBY)
            && (!this.flagBZ) && (!this.collapseSpaces)
            && (this.commentColumn2 == -1) && (this.intOptionCc == -1)
            && (this.intOptionCd == -1) && (this.gutterWidth == -1)
            && (this.intOptionCf == -1) && (this.arrayBraceStyle == -1)
            && (this.caseIndent2 == -1) && (this.arrayIndent == -1)
            && (this.catchOnSameLine == -1) && (this.intOptionCk == -1)
            && (this.intOptionCl == -1) && (this.commentIndent == -1)
            && (this.intOptionCn == -1) && (this.annotationIndent == -1)
            && (this.importIndent == -1) && (this.intOptionCq == -1)
            && (this.classIndent == -1) && (this.commentSpacingIndex == -1)
            && (this.fieldIndent == -1) && (this.enumIndent == -1)
            && (this.intOptionCv == -1) && (this.intOptionCw == -1)
            && (!this.flagCx) && (!this.flagCy) && (!this.flagCz)
            && (!this.flagCA) && (!this.flagCB) && (!this.flagCC)
            && (!this.flagCD) && (!this.flagCE) && (!this.flagCF)
            && (!this.flagCG) && (!this.flagCH) && (!this.flagCI)
            && (!this.flagCJ) && (!this.flagCK) && (!this.flagCL)
            && (!this.flagCM) && (!this.flagCN) && (!this.flagCO)
            && (!this.flagCP) && (!this.flagCQ) && (!this.flagCR)
            && (!this.flagCS) && (!this.flagCT) && (!this.flagCU)
            && (!this.flagCV) && (!this.flagCW) && (!this.flagCX)
            && (!this.flagCY) && (this.depthLimit == -1) && (!this.flagDA)
            && (this.intOptionDb == -1) && (!this.flagDC) && (!this.flagDD)
            && (this.bufferSize == -1) && (this.columnOffset == -1)
            && (this.columnGap == -1) && (this.columnPad == -1)
            && (!this.alignCaseLabels) && (!this.alignLabels)
            && (!this.alignFields) && (!this.alignMethods)
            && (!this.alignTypes) && (!this.alignEnums)
            && (!this.alignAnnotations) && (!this.alignImports)
            && (!this.alignPackage) && (!this.alignHeader)
            && (this.cacheSize == -1) && (this.intOptionDu == -1)
            && (this.intOptionDv == -1))
            return true;
        return false;
    }

  /**
   * Tries format as a SimpleDateFormat pattern by formatting the current time and discarding the
   * result; an IllegalArgumentException for a bad pattern becomes a JindentException naming
   * formatName.
   */
  void checkDateFormat(String formatName, String format) throws JindentException {
    try {
      new SimpleDateFormat(format).format(new Date());
    } catch (IllegalArgumentException ex) {
      throw new JindentException(decodeText("") + formatName + decodeText(""));
    }
  }

  void validateFlag(String name, boolean value) throws JindentException {
  }

  /**
   * Hands each boolean from applyLoadedSettings on to validateFlag with its name.
   */
  void checkFlag(String name, boolean value) throws JindentException {
    validateFlag(name, value);
  }

  /**
   * Hands each list from applyLoadedSettings on to noteList with its name.
   */
  void checkList(String name, String[] items) throws JindentException {
    noteList(name, items);
  }

  /**
   * Only values below zero are refused, so -1 markers fail while 0 and Integer.MAX_VALUE pass; the
   * message names the option.
   */
  void checkNonNegative(String name, int value) throws JindentException {
    if (value < 0) {
      throw new JindentException(decodeText("") + name + decodeText(""));
    }
  }

  void noteOption(String name, String value) {
  }

  void noteList(String name, String[] items) {
  }

  /**
   * Writes one line made of key, padding, a fixed separator and value.
   */
  void writePaddedEntry(String key, String value, PrintWriter out) {
    writeText(key, out);
    // pad the key out to column 42
    int i = key.length();
    // The loop runs 42 minus the key length times, so a key of 30 characters gets 12 padding
    // writes and a key of 42 or more gets none.
    for (; i < 42; i++) {
      writeText("", out);
    }
    writeLine((new StringBuffer()).append(decodeText("")).append(value)
              .toString(), out);
  }

  /**
   * All output passes here to PrintWriter.write, which records errors instead of throwing; save
   * looks at them once at the end.
   */
  void writeText(String s, PrintWriter out) {
    out.write(s);
  }

  /**
   * Ends the line with lineSeparator from the system properties rather than a fixed newline, so
   * the file follows the line ending of the platform it is written on.
   */
  void writeLine(String s, PrintWriter out) {
    writeText(s, out);
    writeText(lineSeparator, out);
  }

  /**
   * Writes lineCount empty lines; a count of zero or less writes none.
   */
  void writeBlankLines(int lineCount, PrintWriter out) {
    for (int i = 1; i <= lineCount; i++) {
      writeLine("", out);
    }
  }

  /**
   * Places fixed pieces before and after value and writes the result as a padded entry; used for
   * the text options and the list elements.
   */
  void writeKeyValue(String key, String value, PrintWriter out) {
    writePaddedEntry(key, (new StringBuffer()).append("").append(value).append("")
                 .toString(), out);
  }

  /**
   * Writes one padded entry per element under numbered keys built by the rule getStringList reads:
   * indexes 0 to 9 get the extra decoded piece, 10 and up do not. With three values, keys for 0, 1
   * and 2 are written.
   */
  void writeList(String key, String[] values, PrintWriter out) {
    int count = values.length;
    String entryKey;
    // An array of length zero still produces one entry, under the key with the piece appended and
    // no value text, instead of writing nothing.
    if (count == 0) {
      writeKeyValue((new StringBuffer()).append(key).append(decodeText(""))
                    .toString(), "", out);
    }
    // Elements are written in array order and all of them are written, while getStringList reads
    // back indexes 0 to 99 at most.
    for (int i = 0; i < count;) {
      if (i < 10) {
        entryKey = (new StringBuffer()).append(key).append(decodeText("")).append(i).append("")
            .toString();
      }
      else {
        entryKey = (new StringBuffer()).append(key).append("").append(i).append("").toString();
      }
      writeKeyValue(entryKey, values[i], out);
      i++;
    }
  }

  /**
   * Writes one fixed text for true and another for false as a padded entry.
   */
  void writeFlag(String key, boolean value, PrintWriter out) {
    if (value) {
      writePaddedEntry(key, decodeText(""), out);
    } else {
      writePaddedEntry(key, decodeText(""), out);
    }
  }

  /**
   * Integer.MAX_VALUE, the value getIntProperty produces for its keyword, is written as a fixed
   * text instead of its digits; other values are written as decimal, and a -1 marker written this
   * way is refused as negative by getIntProperty on reload.
   */
  void writeNumber(String key, int value, PrintWriter out) {
    if (value == Integer.MAX_VALUE) {
      writePaddedEntry(key, decodeText(""), out);
    }
    else {
      writePaddedEntry(key, (new StringBuffer()).append("").append(value).toString(), out);
    }
  }

  /**
   * Writes the settings to the given file.
   */
  public void writeToFile(String fileName) throws JindentException {
    // Saves with an empty header in defaultEncoding through writeWithHeader.
    writeWithHeader(fileName, "");
  }

  /**
   * Writes the settings to the given file; encoding errors are ignored.
   */
  public void writeWithHeader(String fileName, String header)
  throws JindentException {
    // An UnsupportedEncodingException is dropped here; save already reports an unknown encoding as
    // a JindentException from its opening step, since that exception is an IOException.
    try {
      save(fileName, header, defaultEncoding);
    } catch (UnsupportedEncodingException ex) {
      // ignored
    }
  }

	/**
	 * Creates a settings object from the default settings with the option
	 * values of this object applied.
	 */
	public JindentSettings createSettings() {
		// Starts from the settings returned by JindentSystem.getDefaultJindentSettings() and
		// writes this object's values into them through the apply helpers, one named entry per
		// call; the same object is returned at the end.
		JindentSettings settings = JindentSystem.getDefaultJindentSettings();

		// Text options go through applyString, which sets the value on the existing setting, or
		// applyText, which puts a new TextSetting in its place.
		applyString(settings, decodeText(""), dateFormat);
		applyString(settings, decodeText(""), footerText);

		applyText(settings, decodeText(""), headerText);
		// Numbers go through applyNumber, so Integer.MAX_VALUE becomes 0 with the infinite flag
		// and non-positive values for NZNumberSetting entries become 1.
		applyNumber(settings, decodeText(""), indentSize);
		applyText(settings, decodeText(""), commentPrefix);
		applyNumber(settings, decodeText(""), intOptionM);
		applyNumber(settings, decodeText(""), indentWidth);

		applyString(settings, decodeText(""), braceStyle);
		// This name and the one in the next group get a fixed literal instead of a field value.
		applyString(settings, decodeText(""), "");
		applyNumber(settings, decodeText(""), blankLines);

		applyNumber(settings, decodeText(""), blankLineCount);
		// Arrays are passed on as stored; no copy is made here.
		applyStringArray(settings, decodeText(""), headerLines);
		// The stored flag is the negation of flagBT, so flagBT true gives false.
		applyBoolean(settings, decodeText(""), !flagBT);
		// The header and footer indexes are set to the fixed value 2 rather than taken from a
		// field.
		settings.setHeaderIndex(decodeText(""), 2);
		applyNumber(settings, decodeText(""), intOptionS);
		applyString(settings, decodeText(""), tagText);

		applyString(settings, decodeText(""), "");
		applyNumber(settings, decodeText(""), intOptionU);
		applyNumber(settings, decodeText(""), alignWidth);
		applyStringArray(settings, decodeText(""), ignoreList);
		// Again a negation: checkOnly false gives true.
		applyBoolean(settings, decodeText(""), !checkOnly);
		settings.setFooterIndex(decodeText(""), 2);
		applyNumber(settings, decodeText(""), alignColumn);
		applyNumber(settings, decodeText(""), continuationIndent);
		applyNumber(settings, decodeText(""), intOptionZ);
		applyNumber(settings, decodeText(""), caseIndent);

		applyBoolean(settings, decodeText(""), alignComments);
		applyBoolean(settings, decodeText(""), flagC);
		applyNumber(settings, decodeText(""), commentColumn);
		applyBoolean(settings, decodeText(""), featureE);
		applyBoolean(settings, decodeText(""), featureF);
		applyBoolean(settings, decodeText(""), featureG);
		applyBoolean(settings, decodeText(""), featureH);
		applyBoolean(settings, decodeText(""), featureM);
		applyBoolean(settings, decodeText(""), featureI);
		applyBoolean(settings, decodeText(""), featureJ);
		applyBoolean(settings, decodeText(""), featureK);

		applyBoolean(settings, decodeText(""), bracesOnNewLine);
		applyBoolean(settings, decodeText(""), featureN);
		applyBoolean(settings, decodeText(""), featureO);
		applyBoolean(settings, decodeText(""), featureP);
		// applyOptionGroup builds a whole BracesSetting per call; lineGroup feeds two calls, each
		// getting its own BracesSetting built from the same group values.
		applyOptionGroup(settings, decodeText(""), blockGroup);
		applyOptionGroup(settings, decodeText(""), lineGroup);
		applyOptionGroup(settings, decodeText(""), lineGroup);
		applyOptionGroup(settings, decodeText(""), groupOptionS);

		applyOptionGroup(settings, decodeText("") , bottomOptions);
		// The boolean fields go across one to one, several of them in two calls, so one field
		// value can end up in more than one setting.
		applyBoolean(settings, decodeText("") , flagOptionV);
		applyBoolean(settings, decodeText("") , flagOptionU);
		applyBoolean(settings, decodeText("") , alignDeclarations);
		applyBoolean(settings, decodeText("") , alignAssignments);
		applyBoolean(settings, decodeText("") , flagOptionY);
		applyBoolean(settings, decodeText("") , flagOptionZ);
		applyBoolean(settings, decodeText("") , flagBa);
		applyBoolean(settings, decodeText("") , flagBb);
		applyBoolean(settings, decodeText("") , flagBc);
		applyBoolean(settings, decodeText("") , flagBd);
		applyBoolean(settings, decodeText("") , flagBe);
		applyBoolean(settings, decodeText("") , alignDeclarations2);
		applyBoolean(settings, decodeText("") , flagBi);
		applyBoolean(settings, decodeText("") , flagBj);
		applyBoolean(settings, decodeText("") , flagBh);
		applyBoolean(settings, decodeText("") , alignComments2);
		applyBoolean(settings, decodeText("") , flagBi);
		applyBoolean(settings, decodeText("") , flagBj);
		applyBoolean(settings, decodeText("") , flagBh);
		applyBoolean(settings, decodeText("") , alignComments2);
		applyBoolean(settings, decodeText("") , oneStatementPerLine);
		applyBoolean(settings, decodeText("") , flagBl);
		applyBoolean(settings, decodeText("") , flagBm);
		applyBoolean(settings, decodeText("") , flagBn);
		applyBoolean(settings, decodeText("") , oneStatementPerLine);
		applyBoolean(settings, decodeText("") , flagBl);
		applyBoolean(settings, decodeText("") , flagBm);
		applyBoolean(settings, decodeText("") , flagBn);
		applyBoolean(settings, decodeText("") , flagBo);
		applyBoolean(settings, decodeText("") , flagBp);
		applyBoolean(settings, decodeText("") , flagBq);
		applyBoolean(settings, decodeText("") , flagBr);
		applyBoolean(settings, decodeText("") , flagBs);
		// The list fields follow the order loadSettings reads them, not the field order.
		applyStringArray(settings, decodeText("") , excludeClasses);
		applyStringArray(settings, decodeText("") , excludeFields);
		applyStringArray(settings, decodeText("") , excludeMethods);
		applyStringArray(settings, decodeText("") , excludeFiles);
		applyStringArray(settings, decodeText("") , excludePatterns);
		applyStringArray(settings, decodeText("") , includePatterns);
		applyStringArray(settings, decodeText("") , excludeDirs);
		applyStringArray(settings, decodeText("") , includeDirs);
		applyStringArray(settings, decodeText("") , keywordsLower);
		applyStringArray(settings, decodeText("") , keywordsUpper);
		applyStringArray(settings, decodeText("") , listOptionBE);
		applyStringArray(settings, decodeText("") , listOptionBD);
		applyStringArray(settings, decodeText("") , commentMarkers);
		applyStringArray(settings, decodeText("") , annotationList);
		applyStringArray(settings, decodeText("") , importOrder);
		applyStringArray(settings, decodeText("") , extraRules);
		applyBoolean(settings, decodeText("") , flagBJ);
		applyBoolean(settings, decodeText("") , debugMode);
		applyBoolean(settings, decodeText("") , backupFiles);
		applyBoolean(settings, decodeText("") , flagBM);
		applyBoolean(settings, decodeText("") , flagBN);
		applyBoolean(settings, decodeText("") , flagBO);
		applyBoolean(settings, decodeText("") , flagBP);
		applyBoolean(settings, decodeText("") , failOnError);
		// Combines two fields: with braceOnNewLine false and compactMode true the stored value is
		// true; it is false only when both are false.
		applyBoolean(settings, decodeText("") , braceOnNewLine || compactMode);
		applyNumber(settings, decodeText("") , maxLineLength);
		applyBoolean(settings, decodeText("") , flagBZ);
		applyBoolean(settings, decodeText("") , collapseSpaces);
		applyNumber(settings, decodeText("") , enumIndent);
		applyNumber(settings, decodeText("") , commentColumn2);

		// commentColumn2 and arrayBraceStyle, already applied above, are each applied once more in
		// this group, and caseIndent2 feeds two calls.
		applyNumber(settings, decodeText(""), intOptionCc);
		applyNumber(settings, decodeText(""), intOptionCd);
		applyNumber(settings, decodeText(""), gutterWidth);
		applyNumber(settings, decodeText(""), intOptionCw);
		applyNumber(settings, decodeText(""), arrayBraceStyle);
		applyNumber(settings, decodeText(""), commentColumn2);
		applyNumber(settings, decodeText(""), arrayBraceStyle);
		applyNumber(settings, decodeText(""), caseIndent2);
		applyNumber(settings, decodeText(""), caseIndent2);
		applyNumber(settings, decodeText(""), arrayIndent);
		applyNumber(settings, decodeText(""), catchOnSameLine);

		applyNumber(settings, decodeText(""), intOptionCk);
		applyNumber(settings, decodeText(""), intOptionCl);
		applyNumber(settings, decodeText(""), commentIndent);
		applyNumber(settings, decodeText(""), intOptionCn);
		applyNumber(settings, decodeText(""), annotationIndent);
		applyNumber(settings, decodeText(""), importIndent);

		// intOptionCq and classIndent are applied in two calls each, alternating.
		applyNumber(settings, decodeText(""), intOptionCq);
		applyNumber(settings, decodeText(""), classIndent);
		applyNumber(settings, decodeText(""), intOptionCq);
		applyNumber(settings, decodeText(""), classIndent);
		applyNumber(settings, decodeText(""), intOptionCv);

		// Some flags fan out: flagCz is applied in two calls, flagCA in four, and flagCC and
		// flagCL in nine each.
		applyBoolean(settings, decodeText(""), flagCx);
		applyBoolean(settings, decodeText(""), flagCy);
		applyBoolean(settings, decodeText(""), flagCz);
		applyBoolean(settings, decodeText(""), flagCz);
		applyBoolean(settings, decodeText(""), flagCA);
		applyBoolean(settings, decodeText(""), flagCA);
		applyBoolean(settings, decodeText(""), flagCA);
		applyBoolean(settings, decodeText(""), flagCA);
		applyBoolean(settings, decodeText(""), flagCB);
		applyBoolean(settings, decodeText(""), flagCC);
		applyBoolean(settings, decodeText(""), flagCC);
		applyBoolean(settings, decodeText(""), flagCC);
		applyBoolean(settings, decodeText(""), flagCC);
		applyBoolean(settings, decodeText(""), flagCC);
		applyBoolean(settings, decodeText(""), flagCC);
		applyBoolean(settings, decodeText(""), flagCC);
		applyBoolean(settings, decodeText(""), flagCC);
		applyBoolean(settings, decodeText(""), flagCC);
		// Some names receive fixed true or false literals rather than field values, here and a few
		// calls below.
		applyBoolean(settings, decodeText(""), true);
		applyBoolean(settings, decodeText(""), false);
		applyBoolean(settings, decodeText(""), flagCD);
		applyBoolean(settings, decodeText(""), flagCE);
		applyBoolean(settings, decodeText(""), flagCF);
		applyBoolean(settings, decodeText(""), true);
		applyBoolean(settings, decodeText(""), flagCG);
		applyBoolean(settings, decodeText(""), true);
		applyBoolean(settings, decodeText(""), flagCH);
		applyBoolean(settings, decodeText(""), flagCI);
		applyBoolean(settings, decodeText(""), flagCJ);

		applyBoolean(settings, decodeText(""), flagCK);
		applyBoolean(settings, decodeText(""), flagCL);
		applyBoolean(settings, decodeText(""), flagCL);
		applyBoolean(settings, decodeText(""), flagCL);
		applyBoolean(settings, decodeText(""), flagCL);
		applyBoolean(settings, decodeText(""), flagCL);
		applyBoolean(settings, decodeText(""), flagCL);
		applyBoolean(settings, decodeText(""), flagCL);
		applyBoolean(settings, decodeText(""), flagCL);
		applyBoolean(settings, decodeText(""), flagCL);

		applyBoolean(settings, decodeText(""), flagCM);
		applyBoolean(settings, decodeText(""), flagCN);
		applyBoolean(settings, decodeText(""), flagCO);
		applyBoolean(settings, decodeText(""), flagCP);
		applyBoolean(settings, decodeText(""), flagCQ);
		applyBoolean(settings, decodeText(""), flagCR);
		applyBoolean(settings, decodeText(""), flagCS);
		applyBoolean(settings, decodeText(""), flagCT);
		applyBoolean(settings, decodeText(""), flagCU);
		applyBoolean(settings, decodeText(""), flagCV);
		applyBoolean(settings, decodeText(""), flagCW);
		applyBoolean(settings, decodeText(""), flagCX);
		applyBoolean(settings, decodeText(""), flagCY);

		// depthLimit and intOptionDb go through applyNumber, so their MAX_VALUE form becomes 0
		// plus the infinite flag.
		applyNumber(settings, decodeText(""), depthLimit);
		applyBoolean(settings, decodeText(""), flagDA);
		applyBoolean(settings, decodeText(""), flagDC);
		applyBoolean(settings, decodeText(""), flagDD);
		applyNumber(settings, decodeText(""), intOptionDb);
		// bufferSize and columnGap go through applyRelativeNumber, which after the usual
		// conversion sets the relative index to 1; columnPad below uses plain applyNumber.
		applyRelativeNumber(settings, decodeText(""), bufferSize);
		applyRelativeNumber(settings, decodeText(""), columnGap);
		applyNumber(settings, decodeText(""), columnPad);
		// the int option is written as a boolean
		settings.setBoolean(decodeText(""), columnOffset != 0);

		applyBoolean(settings, decodeText(""), alignCaseLabels);
		applyBoolean(settings, decodeText(""), alignLabels);
		applyBoolean(settings, decodeText(""), alignFields);
		// applyBAWrapping stores index 1 for true and 0 for false.
		applyBAWrapping(settings, decodeText(""), alignTypes);
		applyBAWrapping(settings, decodeText(""), alignEnums);
		applyBAWrapping(settings, decodeText(""), alignAnnotations);

		// applyWrapping stores index 0 for true and 3 for false, so alignImports false yields 3.
		applyWrapping(settings, decodeText(""), alignImports);
		applyWrapping(settings, decodeText(""), alignPackage);
		applyWrapping(settings, decodeText(""), alignHeader);
		// cacheSize, intOptionDu and intOptionDv are the last numbers handed over.
		applyNumber(settings, decodeText(""), cacheSize);
		applyNumber(settings, decodeText(""), intOptionDu);
		applyNumber(settings, decodeText(""), intOptionDv);

		// Three flags are set to false at the end whatever the loaded values are.
		settings.setBoolean(decodeText(""), false);
		settings.setBoolean(decodeText(""), false);
		settings.setBoolean(decodeText(""), false);

		// The object obtained from getDefaultJindentSettings comes back with the changes applied.
		return settings;
	}
}
