package jindent.config;
import jindent.settings.VersionInfo;

public class Settings2 implements VersionInfo, Cloneable {
	
	/** Looked up in the loaded properties when the settings object is created. */
	String openFileName = properties.getProperty(decodeText(""));
	String saveFileName = properties.getProperty(decodeText(""));
	static final String DEFAULT_OPEN_FILE_NAME = "";
	static final String DEFAULT_SAVE_FILE_NAME = "";
	private String inputFileName = null;
	private String outputFileName = null;
	private String backupExtension = null;
	private String errorFileBase = null;
	private String optionsFileName = null;
	private int indentSize = -1;
	private String tabSize = null;
	private int leftMargin = -1;
	private int secondIndentSize = -1;
	private String secondTabSize = null;
	private int secondLeftMargin = -1;
	private String substitutions[] = null;
	private int maxSourceLineLength = -1;
	private int substitutionCount = -1;
	private boolean keepAbuttingComments = false;
	private boolean indentComments = false;
	private int tabIndexQualifier = -1;
	private boolean blankLineBeforeLabel = false;
	private boolean blankLineAfterUnitInfo = false;
	private boolean blankLineAfterPreprocessorInfo = false;
	private boolean blankLineAfterTypeInfo = false;
	private boolean blankLineAfterFunctionInfo = false;
	private boolean blankLineAfterMacroInfo = false;
	private boolean allowEmptyCaseBrackets = false;
	private boolean blankLineBeforeSwitch = false;
	private boolean blankLineBeforeStructures = false;
	private boolean blankLinesAroundFields = false;
	private boolean collapsePrototypes = false;
	private boolean noBlankLineAfterDeclarations = false;
	private OptionGroup nextLevelGroup = new OptionGroup();
	private OptionGroup nextTabStopGroup = new OptionGroup();
	private OptionGroup switchGroup = new OptionGroup();
	private OptionGroup bottomGroup = new OptionGroup();
	private boolean indentWrappedLines = false;
	private boolean offsetWrappedLines = false;
	private boolean alignDeclarations = false;
	private boolean alignAssignments = false;
	private boolean commentsInSeparateColumn = false;
	private boolean convertComments = false;
	private boolean convertSubstitutionMacros = false;
	private boolean alignContinuationBrackets = false;
	private boolean sortModifiers = false;
	private boolean wrapLongLines = false;
	private boolean alignParameters = false;
	private boolean alignLocalDeclarations = false;
	private boolean alignCodeComments = false;
	private boolean allowLinePushDown = false;
	private boolean keepNextRowCommentAligned = false;
	private boolean alignCommentColumn = false;
	private boolean oneStatementPerLine = false;
	private boolean indentTernary = false;
	private boolean flatElseIfChain = false;
	private boolean unindentSwitchLabels = false;
	private boolean elseIfOnSameLine = false;
	private boolean separateUnbracedElseIf = false;
	private boolean elseWhileOnSeparateLine = false;
	private boolean whileParenOnSeparateLine = false;
	private boolean alignEndOfLineComments = false;
	private String excludeClasses[] = null;
	private String excludeMethods[] = null;
	private String excludeFields[] = null;
	private String includePatterns[] = null;
	private String excludePatterns[] = null;
	private String excludeFiles[] = null;
	private String excludeDirs[] = null;
	private String includeDirs[] = null;
	private String keywordsUpper[] = null;
	private String keywordsLower[] = null;
	private String customKeywords[] = null;
	private String secondaryKeywords[] = null;
	private String commentMarkers[] = null;
	private String annotationList[] = null;
	private String importOrder[] = null;
	private String extraRules[] = null;
	private boolean preserveBlankLines = false;
	private boolean debugMode = false;
	private boolean backupFiles = false;
	private boolean verboseOutput = false;
	private boolean switchAsBlock = false;
	private boolean enumAsBlock = false;
	private boolean lambdaAsBlock = false;
	private boolean failOnError = false;
	private boolean braceOnNewLine = false;
	private boolean compactMode = false;
	private boolean keepEmptyLineBeforeBrace = false;
	private boolean checkOnly = false;
	private int maxLineLength = -1;
	private int bracesWrapIndex = -1;
	private int braceIndentIndex = -1;
	private boolean alignFollowingComments = false;
	private boolean padWithSpaces = false;
	private boolean collapseSpaces = false;
	private int commentColumn2 = -1;
	private int continuationIndent = -1;
	private int blankLinesBetweenMembers = -1;
	private int gutterWidth = -1;
	private int commentStyle = -1;
	private int arrayBraceStyle = -1;
	private int caseIndent2 = -1;
	private int arrayIndent = -1;
	private int catchOnSameLine = -1;
	private int throwsIndent = -1;
	private int extendsIndent = -1;
	private int commentIndent = -1;
	private int labelIndent = -1;
	private int annotationIndent = -1;
	private int importIndent = -1;
	private int packageIndent = -1;
	private int classIndent = -1;
	private int commentSpacingIndex = -1;
	private int fieldIndent = -1;
	private int enumIndent = -1;
	private int fontClassification = -1;
	private int fontStyle = -1;
	private boolean textSafeMode = false;
	private boolean filterTrailingBlanks = false;
	private boolean fixLiterals = false;
	private boolean optimizeWhitespace = false;
	private boolean useClasspath = false;
	private boolean scanJarFiles = false;
	private boolean pathDelimited = false;
	private boolean showJarEntries = false;
	private boolean removePathElement = false;
	private boolean sourcePanelFocused = false;
	private boolean indentCommentsToCode = false;
	private boolean insertMissingBraces = false;
	private boolean removeRedundantBraces = false;
	private boolean lowerCaseKeywordOutput = false;
	private boolean normalizeLineEndings = false;
	private boolean convertKeywordsToLower = false;
	private boolean convertKeywordsToUpper = false;
	private boolean keepOriginalFormatting = false;
	private boolean preprocessorEnabled = false;
	private boolean createBackup = false;
	private boolean backupToPath = false;
	private boolean fatalError = false;
	private boolean pathTreeNeedsUpdate = false;
	private boolean pathTreeModified = false;
	private boolean showTooltips = false;
	private boolean addPathElement = false;
	private boolean deletePathElement = false;
	private boolean sourceModified = false;
	private int commentSideMargin = -1;
	private boolean displayOptionActive = false;
	private int displaySet = -1;
	private boolean saveThirdTabOrder = false;
	private boolean raiseTabOnly = false;
	private int selectedTab = -1;
	private int selectedSubTab = -1;
	private int selectedPage = -1;
	private int commentFieldWidth = -1;
	private boolean alignLabelComments = false;
	private boolean findErrorLocation = false;
	private boolean highlightErrors = false;
	private boolean leftAlignLongComments = false;
	private boolean rightAlignShortComments = false;
	private boolean blankLineBeforeClosingBrace = false;
	private boolean inPlaceEditor = false;
	private boolean exitApplication = false;
	private boolean saveOnExit = false;
	private boolean savePending = false;
	private int keywordFlavor = -1;
	private int keywordPage = -1;
	
	public int getBottomLevel() {
		return bottomGroup.getLevel();
	}
	
	
	public void setBottomActive(boolean b) {
		bottomGroup.setActive(b);
	}
	
	
	public boolean getBottomActive() {
		return bottomGroup.isActive();
	}
	
	
	public void setBottomLevel(int n) {
		bottomGroup.setLevel(n);
	}
	
	
	public int getBottomOffset() {
		return bottomGroup.getOffset();
	}
	
	
	public void setBottomWrapped(boolean b) {
		bottomGroup.setWrapped(b);
	}
	
	
	public boolean getBottomWrapped() {
		return bottomGroup.isWrapped();
	}
	
	
	public void setIndentWrappedLines(boolean b) {
		indentWrappedLines = b;
	}
	
	
	public boolean getIndentWrappedLines() {
		return indentWrappedLines;
	}
	
	
	public void setOffsetWrappedLines(boolean b) {
		offsetWrappedLines = b;
	}
	
	
	public boolean getOffsetWrappedLines() {
		return offsetWrappedLines;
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
	
	
	public void setCommentsInSeparateColumn(boolean b) {
		commentsInSeparateColumn = b;
	}
	
	
	public boolean getCommentsInSeparateColumn() {
		return commentsInSeparateColumn;
	}
	
	
	public void setConvertComments(boolean b) {
		convertComments = b;
	}
	
	
	public boolean getConvertComments() {
		return convertComments;
	}
	
	
	public void setConvertSubstitutionMacros(boolean b) {
		convertSubstitutionMacros = b;
	}
	
	
	public boolean getConvertSubstitutionMacros() {
		return convertSubstitutionMacros;
	}
	
	
	public void setAlignContinuationBrackets(boolean b) {
		alignContinuationBrackets = b;
	}
	
	
	public boolean getAlignContinuationBrackets() {
		return alignContinuationBrackets;
	}
	
	
	public void setAlignComments2(boolean b) {
		alignCodeComments = b;
	}
	
	
	public boolean getAlignComments2() {
		return alignCodeComments;
	}
	
	
	public void setAllowLinePushDown(boolean b) {
		allowLinePushDown = b;
	}
	
	
	public boolean getAllowLinePushDown() {
		return allowLinePushDown;
	}
	
	
	public void setKeepNextRowCommentAligned(boolean b) {
		keepNextRowCommentAligned = b;
	}
	
	
	public boolean getKeepNextRowCommentAligned() {
		return keepNextRowCommentAligned;
	}
	
	
	public void setAlignCommentColumn(boolean b) {
		alignCommentColumn = b;
	}
	
	
	public boolean getAlignCommentColumn() {
		return alignCommentColumn;
	}
	
	
	public void setOneStatementPerLine(boolean b) {
		oneStatementPerLine = b;
	}
	
	
	public boolean getOneStatementPerLine() {
		return oneStatementPerLine;
	}
	
	
	public void setIndentTernary(boolean b) {
		indentTernary = b;
	}
	
	
	public boolean getIndentTernary() {
		return indentTernary;
	}
	
	
	public void setFlatElseIfChain(boolean b) {
		flatElseIfChain = b;
	}
	
	
	public boolean getFlatElseIfChain() {
		return flatElseIfChain;
	}
	
	
	public void setUnindentSwitchLabels(boolean b) {
		unindentSwitchLabels = b;
	}
	
	
	public boolean getUnindentSwitchLabels() {
		return unindentSwitchLabels;
	}
	
	
	public void setElseIfOnSameLine(boolean b) {
		elseIfOnSameLine = b;
	}
	
	
	public boolean getElseIfOnSameLine() {
		return elseIfOnSameLine;
	}
	
	
	public void setSeparateUnbracedElseIf(boolean b) {
		separateUnbracedElseIf = b;
	}
	
	
	public boolean getSeparateUnbracedElseIf() {
		return separateUnbracedElseIf;
	}
	
	
	public void setElseWhileOnSeparateLine(boolean b) {
		elseWhileOnSeparateLine = b;
	}
	
	
	public boolean getElseWhileOnSeparateLine() {
		return elseWhileOnSeparateLine;
	}
	
	
	public void setWhileParenOnSeparateLine(boolean b) {
		whileParenOnSeparateLine = b;
	}
	
	
	public boolean getWhileParenOnSeparateLine() {
		return whileParenOnSeparateLine;
	}
	
	
	/** Set excluded classes. */
	public void setExcludeClasses(String values[]) {
		excludeClasses = values;
	}
	
	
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
	
	
	public void setCustomKeywords(String key[]) {
		customKeywords = key;
	}
	
	
	public String[] getCustomKeywords() {
		return customKeywords;
	}
	
	
	public void setSecondaryKeywords(String values[]) {
		secondaryKeywords = values;
	}
	
	
	public String[] getSecondaryKeywords() {
		return secondaryKeywords;
	}
	
	
	public void setCommentMarkers(String values[]) {
		commentMarkers = values;
	}
	
	
	public String[] getCommentMarkers() {
		return commentMarkers;
	}
	
	
	public void setAnnotationList(String annotationList[]) {
		this.annotationList = annotationList;
	}
	
	
	public String[] getAnnotationList() {
		return annotationList;
	}
	
	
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
	
	
	public void setSwitchAsBlock(boolean b) {
		switchAsBlock = b;
	}
	
	
	public boolean getSwitchAsBlock() {
		return switchAsBlock;
	}
	
	
	public void setAlignEndOfLineComments(boolean b) {
		alignEndOfLineComments = b;
	}
	
	
	public boolean getAlignEndOfLineComments() {
		return alignEndOfLineComments;
	}
	
	
	public void setAlignParameters(boolean b) {
		alignParameters = b;
	}
	
	
	public boolean getAlignParameters() {
		return alignParameters;
	}
	
	
	public void setAlignDeclarations2(boolean b) {
		alignLocalDeclarations = b;
	}
	
	
	public boolean getAlignDeclarations2() {
		return alignLocalDeclarations;
	}
	
	
	public void setEnumAsBlock(boolean b) {
		enumAsBlock = b;
	}
	
	
	public boolean getEnumAsBlock() {
		return enumAsBlock;
	}
	
	
	public void setLambdaAsBlock(boolean b) {
		lambdaAsBlock = b;
	}
	
	
	public boolean getLambdaAsBlock() {
		return lambdaAsBlock;
	}
	
	
	public void setFailOnError(boolean b) {
		failOnError = b;
	}
	
	
	public boolean getFailOnError() {
		return failOnError;
	}
	
	
	public void setWrapLongLines(boolean b) {
		wrapLongLines = b;
	}
	
	
	public boolean getWrapLongLines() {
		return wrapLongLines;
	}
	
	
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
	
	
	public void setKeepEmptyLineBeforeBrace(boolean b) {
		keepEmptyLineBeforeBrace = b;
	}
	
	
	public boolean getKeepEmptyLineBeforeBrace() {
		return keepEmptyLineBeforeBrace;
	}
	
	
	public void setCheckOnly(boolean b) {
		checkOnly = b;
	}
	
	
	public boolean getCheckOnly() {
		return checkOnly;
	}
	
	
	public void setPreserveBlankLines(boolean b) {
		preserveBlankLines = b;
	}
	
	
	public boolean getPreserveBlankLines() {
		return preserveBlankLines;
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
		verboseOutput = b;
	}
	
	
	public boolean getVerboseOutput() {
		return verboseOutput;
	}
	
	
	public void setSortModifiers(boolean b) {
		sortModifiers = b;
	}
	
	
	public boolean getSortModifiers() {
		return sortModifiers;
	}
	
	
	public void setAlignFollowingComments(boolean b) {
		alignFollowingComments = b;
	}
	
	
	public boolean getAlignFollowingComments() {
		return alignFollowingComments;
	}
	
	
	public void setPadWithSpaces(boolean b) {
		padWithSpaces = b;
	}
	
	
	public boolean getPadWithSpaces() {
		return padWithSpaces;
	}
	
	
	public void setCollapseSpaces(boolean b) {
		collapseSpaces = b;
	}
	
	
	public boolean getCollapseSpaces() {
		return collapseSpaces;
	}
	
	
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
	
	
	public void setCatchOnSameLine(int i) {
		catchOnSameLine = i;
	}
	
	
	public int getCatchOnSameLine() {
		return catchOnSameLine;
	}
	
	
	public void setCommentStyle(int k) {
		commentStyle = k;
	}
	
	
	public int getCommentStyle() {
		return commentStyle;
	}
	
	
	public void setCommentColumn2(int n) {
		commentColumn2 = n;
	}
	
	
	public int getCommentColumn2() {
		return commentColumn2;
	}
	
	
	public void setThrowsIndent(int n) {
		throwsIndent = n;
	}
	
	
	public int getThrowsIndent() {
		return throwsIndent;
	}
	
	
	public void setExtendsIndent(int n) {
		extendsIndent = n;
	}
	
	
	public int getExtendsIndent() {
		return extendsIndent;
	}
	
	
	public void setCommentIndent(int n) {
		commentIndent = n;
	}
	
	
	public int getCommentIndent() {
		return commentIndent;
	}
	
	
	public void setLabelIndent(int n) {
		labelIndent = n;
	}
	
	
	public int getLabelIndent() {
		return labelIndent;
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
	
	
	public void setPackageIndent(int n) {
		packageIndent = n;
	}
	
	
	public int getPackageIndent() {
		return packageIndent;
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
	
	
	public void setContinuationIndent(int k) {
		continuationIndent = k;
	}
	
	
	public int getContinuationIndent() {
		return continuationIndent;
	}
	
	
	public void setFontClassification(int k) {
		fontClassification = k;
	}
	
	
	public int getFontClassification() {
		return fontClassification;
	}
	
	
	public void setFontStyle(int k) {
		fontStyle = k;
	}
	
	
	public int getFontStyle() {
		return fontStyle;
	}
	
	
	public void setLeftMargin(int value) {
		leftMargin = value;
	}
	
	
	public int getLeftMargin() {
		return leftMargin;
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
	
	
	public void setBlankLinesBetweenMembers(int k) {
		blankLinesBetweenMembers = k;
	}
	
	
	public int getBlankLinesBetweenMembers() {
		return blankLinesBetweenMembers;
	}
	
	
	public void setGutterWidth(int k) {
		gutterWidth = k;
	}
	
	
	public int getGutterWidth() {
		return gutterWidth;
	}
	
	
	public void setMaxLineLength(int i) {
		maxLineLength = i;
	}
	
	
	public int getMaxLineLength() {
		return maxLineLength;
	}
	
	
	public void setTextSafeMode(boolean b) {
		textSafeMode = b;
	}
	
	
	public boolean getTextSafeMode() {
		return textSafeMode;
	}
	
	
	public void setFilterTrailingBlanks(boolean b) {
		filterTrailingBlanks = b;
	}
	
	
	public boolean getFilterTrailingBlanks() {
		return filterTrailingBlanks;
	}
	
	
	public void setFixLiterals(boolean b) {
		fixLiterals = b;
	}
	
	
	public boolean getFixLiterals() {
		return fixLiterals;
	}
	
	
	public void setOptimizeWhitespace(boolean b) {
		optimizeWhitespace = b;
	}
	
	
	public boolean getOptimizeWhitespace() {
		return optimizeWhitespace;
	}
	
	
	public void setShowTooltips(boolean b) {
		showTooltips = b;
	}
	
	
	public boolean getShowTooltips() {
		return showTooltips;
	}
	
	
	public void setAddPathElement(boolean b) {
		addPathElement = b;
	}
	
	
	public boolean getAddPathElement() {
		return addPathElement;
	}
	
	
	public void setDeletePathElement(boolean b) {
		deletePathElement = b;
	}
	
	
	public boolean getDeletePathElement() {
		return deletePathElement;
	}
	
	
	public void setIndentCommentsToCode(boolean b) {
		indentCommentsToCode = b;
	}
	
	
	public boolean getIndentCommentsToCode() {
		return indentCommentsToCode;
	}
	
	
	public void setInsertMissingBraces(boolean b) {
		insertMissingBraces = b;
	}
	
	
	public boolean getInsertMissingBraces() {
		return insertMissingBraces;
	}
	
	
	public void setRemoveRedundantBraces(boolean b) {
		removeRedundantBraces = b;
	}
	
	
	public boolean getRemoveRedundantBraces() {
		return removeRedundantBraces;
	}
	
	
	public void setLowerCaseKeywordOutput(boolean b) {
		lowerCaseKeywordOutput = b;
	}
	
	
	public boolean getLowerCaseKeywordOutput() {
		return lowerCaseKeywordOutput;
	}
	
	
	public void setNormalizeLineEndings(boolean b) {
		normalizeLineEndings = b;
	}
	
	
	public boolean getNormalizeLineEndings() {
		return normalizeLineEndings;
	}
	
	
	/** Same as {@link #setKeepOriginalFormatting(boolean)}. */
	public void setKeepOriginal(boolean f) {
		setKeepOriginalFormatting(f);
	}
	
	
	/** Same as {@link #getKeepOriginalFormatting()}. */
	public boolean getKeepOriginal() {
		return getKeepOriginalFormatting();
	}
	
	
	public void setKeepOriginalFormatting(boolean f) {
		this.keepOriginalFormatting = f;
	}
	
	
	public boolean getKeepOriginalFormatting() {
		return this.keepOriginalFormatting;
	}
	
	
	public void setPreprocessorEnabled(boolean b) {
		preprocessorEnabled = b;
	}
	
	
	public boolean getPreprocessorEnabled() {
		return preprocessorEnabled;
	}
	
	
	public void setConvertKeywordsToLower(boolean b) {
		convertKeywordsToLower = b;
	}
	
	
	public boolean getConvertKeywordsToLower() {
		return convertKeywordsToLower;
	}
	
	
	public void setConvertKeywordsToUpper(boolean b) {
		convertKeywordsToUpper = b;
	}
	
	
	public boolean getConvertKeywordsToUpper() {
		return convertKeywordsToUpper;
	}
	
	
	public void setCreateBackup(boolean b) {
		createBackup = b;
	}
	
	
	public boolean getCreateBackup() {
		return createBackup;
	}
	
	
	public void setBackupToPath(boolean b) {
		backupToPath = b;
	}
	
	
	public boolean getBackupToPath() {
		return backupToPath;
	}
	
	
	public void setFatalError(boolean b) {
		fatalError = b;
	}
	
	
	public boolean getFatalError() {
		return fatalError;
	}
	
	
	public void setPathTreeNeedsUpdate(boolean b) {
		pathTreeNeedsUpdate = b;
	}
	
	
	public boolean getPathTreeNeedsUpdate() {
		return pathTreeNeedsUpdate;
	}
	
	
	public void setPathTreeModified(boolean b) {
		pathTreeModified = b;
	}
	
	
	public boolean getPathTreeModified() {
		return pathTreeModified;
	}
	
	
	public void setSourceModified(boolean b) {
		sourceModified = b;
	}
	
	
	public boolean getSourceModified() {
		return sourceModified;
	}
	
	
	public void setUseClasspath(boolean b) {
		useClasspath = b;
	}
	
	
	public boolean getUseClasspath() {
		return useClasspath;
	}
	
	
	public void setScanJarFiles(boolean b) {
		scanJarFiles = b;
	}
}
