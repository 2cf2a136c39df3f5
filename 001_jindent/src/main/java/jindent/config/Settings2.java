package jindent.config;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

import jindent.JindentException;
import jindent.settings.VersionInfo;

public class Settings2 implements VersionInfo, Cloneable {

    Properties systemProperties = System.getProperties();
    String lineSeparator = systemProperties.getProperty(decodeText(""));
    String defaultEncoding = systemProperties.getProperty(decodeText(""));

    static final String emptyText = "";
    static final String blankText = "";


    // Options (private)

    private String   outputEncoding;
    private String   inputEncoding;
    private String    headerText;
    private String    footerText;
    private String    licenseText;
    private int      indentSize = -1;
    private String    commentPrefix;
    private int      intOptionM = -1;
    private int      indentWidth = -1;
    private String    braceStyle;
    private int      blankLines = -1;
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
    private boolean bracesOnNewLine;
    private boolean featureM;
    private boolean featureN;
    private boolean featureO;

    private boolean featureP;

    private OptionGroup blockGroup = new OptionGroup();
    private OptionGroup lineGroup = new OptionGroup();
    private OptionGroup groupOptionS = new OptionGroup();
    private OptionGroup bottomOptions = new OptionGroup();

    private boolean flagOptionU;
    private boolean flagOptionV;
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
    private boolean failOnError;
    private boolean braceOnNewLine;
    private boolean compactMode;

    private boolean flagBT;
    private boolean checkOnly;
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

    private boolean flagCM;
    private boolean flagCN;
    private boolean flagCQ;
    private boolean flagCR;
    private boolean flagCS;
    private boolean flagCT;
    private boolean flagCU;
    private boolean flagCV;
    private boolean flagCW;

    private boolean flagCX;
    private boolean flagCY;
    private int depthLimit = -1;
    private boolean flagDA;
    private int intOptionDb = -1;
    private boolean flagDC;
    private boolean flagDD;
    private int bufferSize = -1;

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

    private int cacheSize = -1;
    private int intOptionDu = -1;
    private int intOptionDv = -1;


    
    // default config    
    private Properties defaultProperties = new Properties();

    //
    // Constants
    //
    
    public static final int INFINITE = Integer.MAX_VALUE;
    

    public Settings2() {
        outputEncoding = decodeText("");
    }

    protected Settings2(Settings2 parent) {
        if (parent == null)
            return;

        outputEncoding = parent.outputEncoding;
        inputEncoding = parent.inputEncoding;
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

        defaultProperties = parent.defaultProperties;
    }

    public Settings2(String name, String encoding) throws JindentException, FileNotFoundException, UnsupportedEncodingException {
        if (name == null)
            throw new JindentException(decodeText(""));
        loadFile(name, encoding);
    }

    public Settings2(String name) throws JindentException, FileNotFoundException {
        if (name == null)
            throw new JindentException(decodeText(""));
        loadDefaultFile(name);
    }


    //
    // Getters and Setters
    //

        
    public float getVersion() {
        String name = outputEncoding;
        // cut off the trailing part before parsing the number
        int index = name.lastIndexOf("");
        if (index != -1) {
            name = name.substring(0, index - 1);
        }
        try {
            return Float.parseFloat(name);
        }
        catch (NumberFormatException ex) {
            return -1f;
        }
    }
    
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

    public void setIntOptionU(int size) { intOptionU = size; }
    public int getIntOptionU() { return intOptionU; }
    public void setValueList(String[] name) { ignoreList = name; }
    public String[] getValueList() { return ignoreList; }
    public void setIntOptionW(int size) { alignWidth = size; }
    public int getIntOptionW() { return alignWidth; }
    public void setSecondaryText(String name) { inputEncoding = name; }
    public String getSecondaryText() { return inputEncoding; }
    public void setTertiaryText(String name) { headerText = name; }
    public String getTertiaryText() { return headerText; }
    public void setQuaternaryText(String name) { footerText = name; }
    public String getQuaternaryText() { return footerText; }
    public void setQuinaryText(String name) { licenseText = name; }
    public String getQuinaryText() { return licenseText; }
    public void resetQuinaryText(String name) { licenseText = name; }
    public String getQuinaryTextAlt() { return licenseText; }
    
    public void setLabelText(String name) { commentPrefix = name; }
    public String getLabelText() { return commentPrefix; }
    public void setIntOptionX(int size) { alignColumn = size; }
    public int getIntOptionX() { return alignColumn; }

    public void setFeatureE(boolean enabled) { featureE = enabled; }
    public boolean getFeatureE() { return featureE; }
    public void setFeatureF(boolean enabled) { featureF = enabled; }
    public boolean getFeatureF() { return featureF; }
    public void setFeatureG(boolean enabled) { featureG = enabled; }
    public boolean getFeatureG() { return featureG; }
    public void setFeatureH(boolean enabled) { featureH = enabled; }
    public boolean getFeatureH() { return featureH; }
    public void setIntOptionY(int size) { continuationIndent = size; }
    public int getIntOptionY() { return continuationIndent; }
    public void setIntOptionZ(int size) { intOptionZ = size; }
    public int getIntOptionZ() { return intOptionZ; }
    public void setLegacyFlag(boolean enabled) { }
    public void setIntOptionA(int size) { caseIndent = size; }
    public int getIntOptionA() { return caseIndent; }
    public void setFeatureI(boolean enabled) { featureI = enabled; }
    public boolean getFeatureI() { return featureI; }
    public void setFeatureJ(boolean enabled) { featureJ = enabled; }
    public boolean getFeatureJ() { return featureJ; }
    public void setFeatureK(boolean enabled) { featureK = enabled; }
    public boolean getFeatureK() { return featureK; }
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
    
    public void setIntOptionD(int size) { commentColumn = size; }
    public int getIntOptionD() { return commentColumn; }

    OptionGroup getBlockGroup() { return blockGroup; }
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
}
