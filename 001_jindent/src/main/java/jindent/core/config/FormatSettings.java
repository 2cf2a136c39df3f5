package jindent.core.config;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

import jindent.JindentException;
import jindent.settings.VersionInfo;

public class FormatSettings implements VersionInfo, Cloneable {

    Properties systemProperties = System.getProperties();

    String firstSystemProperty = systemProperties.getProperty(decodeText(""));

    String secondSystemProperty = systemProperties.getProperty(decodeText(""));

    static final String EMPTY = "";

    static final String blankText = "";

    private String outputEncoding = null;
    private String inputEncoding = null;
    private String headerText = null;
    private String footerText = null;
    private String licenseText = null;
    private int indentSize = -1;
    private String commentPrefix = null;
    private int intOptionM = -1;
    private int indentWidth = -1;
    private String braceStyle = null;
    private int blankLines = -1;
    private String[] headerLines = null;
    private int blankLineCount = -1;
    private int intOptionS = -1;
    private String tagText = null;
    private int intOptionU = -1;
    private String[] ignoreList = null;
    private int alignWidth = -1;
    private int alignColumn = -1;
    private int continuationIndent = -1;
    private int intOptionZ = -1;
    private int caseIndent = -1;
    private boolean alignComments = false;
    private boolean flagC = false;
    private int commentColumn = -1;
    private boolean featureE = false;
    private boolean featureF = false;
    private boolean featureG = false;
    private boolean featureH = false;
    private boolean featureI = false;
    private boolean featureJ = false;
    private boolean featureK = false;
    private boolean bracesOnNewLine = false;
    private boolean featureM = false;
    private boolean featureN = false;
    private boolean featureO = false;
    private boolean featureP = false;
    private OptionGroup blockGroup = new OptionGroup();
    private OptionGroup commentGroup = new OptionGroup();
    private OptionGroup groupOptionS = new OptionGroup();
    private OptionGroup bottomOptions = new OptionGroup();
    private boolean flagOptionU = false;
    private boolean flagOptionV = false;
    private boolean alignDeclarations = false;
    private boolean alignAssignments = false;
    private boolean flagOptionY = false;
    private boolean flagOptionZ = false;
    private boolean flagBa = false;
    private boolean flagBb = false;
    private boolean flagBc = false;
    private boolean flagBd = false;
    private boolean flagBe = false;
    private boolean alignDeclarations2 = false;
    private boolean alignComments2 = false;
    private boolean flagBh = false;
    private boolean flagBi = false;
    private boolean flagBj = false;
    private boolean oneStatementPerLine = false;
    private boolean flagBl = false;
    private boolean flagBm = false;
    private boolean flagBn = false;
    private boolean flagBo = false;
    private boolean flagBp = false;
    private boolean flagBq = false;
    private boolean flagBr = false;
    private boolean flagBs = false;
    private String[] excludeClasses = null;
    private String[] excludeMethods = null;
    private String[] excludeFields = null;
    private String[] includePatterns = null;
    private String[] excludePatterns = null;
    private String[] excludeFiles = null;
    private String[] excludeDirs = null;
    private String[] includeDirs = null;
    private String[] keywordsUpper = null;
    private String[] keywordsLower = null;
    private String[] listOptionBD = null;
    private String[] listOptionBE = null;
    private String[] commentMarkers = null;
    private String[] annotationList = null;
    private String[] importOrder = null;
    private String[] extraRules = null;
    private boolean flagBJ = false;
    private boolean debugMode = false;
    private boolean backupFiles = false;
    private boolean flagBM = false;
    private boolean flagBN = false;
    private boolean flagBO = false;
    private boolean flagBP = false;
    private boolean failOnError = false;
    private boolean braceOnNewLine = false;
    private boolean compactMode = false;
    private boolean flagBT = false;
    private boolean checkOnly = false;
    private int maxLineLength = -1;
    private int bracesWrapIndex = -1;
    private int braceIndentIndex = -1;
    private boolean flagBY = false;
    private boolean flagBZ = false;
    private boolean collapseSpaces = false;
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
    private boolean flagCx = false;
    private boolean flagCy = false;
    private boolean flagCz = false;
    private boolean flagCA = false;
    private boolean flagCB = false;
    private boolean flagCC = false;
    private boolean flagCD = false;
    private boolean flagCE = false;
    private boolean flagCF = false;
    private boolean flagCG = false;
    private boolean flagCH = false;
    private boolean flagCI = false;
    private boolean flagCJ = false;
    private boolean flagCK = false;
    private boolean flagCL = false;
    private boolean flagCM = false;
    private boolean flagCN = false;
    private boolean flagCO = false;
    private boolean flagCP = false;
    private boolean flagCQ = false;
    private boolean flagCR = false;
    private boolean flagCS = false;
    private boolean flagCT = false;
    private boolean flagCU = false;
    private boolean flagCV = false;
    private boolean flagCW = false;
    private boolean flagCX = false;
    private boolean flagCY = false;
    private int depthLimit = -1;
    private boolean flagDA = false;
    private int intOptionDb = -1;
    private boolean flagDC = false;
    private boolean flagDD = false;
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
    private int intOptionDu = -1;
    private int intOptionDv = -1;

    /**
     * Writes all settings to the given file in the given encoding,
     * preceded by an optional header line.
     */
    public void save(String string, String string_0_, String string_1_) throws JindentException, UnsupportedEncodingException {
        OutputStreamWriter outputstreamwriter;
        PrintWriter printwriter;
        try {
            outputstreamwriter = new OutputStreamWriter(new FileOutputStream(string), string_1_);
            printwriter = new PrintWriter(outputstreamwriter);
        } catch (IOException ioexception) {
            throw new JindentException(new StringBuffer().append(decodeText(""))
                                           .append(string).append(decodeText(""))
                                           .toString());
        }
        if (!string_0_.equals("")) {
            writeLine(decodeText(""), printwriter);
            writeLine(new StringBuffer().append(decodeText(""))
                          .append(string_0_).toString(),
                      printwriter);
            writeLine(decodeText(""), printwriter);
            writeBlankLines(4, printwriter);
        }
        writeLine(decodeText(""), printwriter);
        writeLine(decodeText(""), printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(3, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        writeKeyValue(decodeText(""), this.outputEncoding, printwriter);
        writeBlankLines(3, printwriter);
        writeLine(decodeText(""), printwriter);
        writeBlankLines(1, printwriter);
        writeKeyValue(decodeText(""), this.inputEncoding, printwriter);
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
        writeNumber(decodeText(""), this.blockGroup.getFirstValue(), printwriter);
        writeNumber(decodeText(""), this.blockGroup.getSecondValue(), printwriter);
        writeNumber(decodeText(""), this.blockGroup.getThirdValue(), printwriter);
        writeNumber(decodeText(""), this.blockGroup.getFourthValue(), printwriter);
        writeNumber(decodeText(""), this.blockGroup.getFifthValue(), printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.blockGroup.getSixthValue(), printwriter);
        writeNumber(decodeText(""), this.blockGroup.getSeventhValue(), printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.blockGroup.getEighthValue(), printwriter);
        writeBlankLines(2, printwriter);
        writeNumber(decodeText(""), this.commentGroup.getFirstValue(), printwriter);
        writeNumber(decodeText(""), this.commentGroup.getSecondValue(), printwriter);
        writeNumber(decodeText(""), this.commentGroup.getThirdValue(), printwriter);
        writeNumber(decodeText(""), this.commentGroup.getFourthValue(), printwriter);
        writeNumber(decodeText(""), this.commentGroup.getFifthValue(), printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.commentGroup.getSixthValue(), printwriter);
        writeNumber(decodeText(""), this.commentGroup.getSeventhValue(), printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.commentGroup.getEighthValue(), printwriter);
        writeBlankLines(2, printwriter);
        writeNumber(decodeText(""), this.groupOptionS.getFirstValue(), printwriter);
        writeNumber(decodeText(""), this.groupOptionS.getSecondValue(), printwriter);
        writeNumber(decodeText(""), this.groupOptionS.getThirdValue(), printwriter);
        writeNumber(decodeText(""), this.groupOptionS.getFourthValue(), printwriter);
        writeNumber(decodeText(""), this.groupOptionS.getFifthValue(), printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.groupOptionS.getSixthValue(), printwriter);
        writeNumber(decodeText(""), this.groupOptionS.getSeventhValue(), printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.groupOptionS.getEighthValue(), printwriter);
        writeBlankLines(2, printwriter);
        writeNumber(decodeText(""), this.bottomOptions.getFirstValue(), printwriter);
        writeNumber(decodeText(""), this.bottomOptions.getSecondValue(), printwriter);
        writeNumber(decodeText(""), this.bottomOptions.getThirdValue(), printwriter);
        writeNumber(decodeText(""), this.bottomOptions.getFourthValue(), printwriter);
        writeNumber(decodeText(""), this.bottomOptions.getFifthValue(), printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.bottomOptions.getSixthValue(), printwriter);
        writeNumber(decodeText(""), this.bottomOptions.getSeventhValue(), printwriter);
        writeBlankLines(1, printwriter);
        writeNumber(decodeText(""), this.bottomOptions.getEighthValue(), printwriter);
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
            outputstreamwriter.close();
            printwriter.close();
            return;
        } catch (IOException ioexception) {
            throw new JindentException(new StringBuffer().append(decodeText(""))
                                           .append(string).append(decodeText(""))
                                           .toString());
        }
    }

    public Object clone() {
        FormatSettings settingsCopy = new FormatSettings(this);
        return settingsCopy;
    }

    /**
     * Returns true if no setting other than the output encoding has been set.
     */
    boolean isDefault() {
        if ((this.inputEncoding == null) && (this.headerText == null)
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

}
