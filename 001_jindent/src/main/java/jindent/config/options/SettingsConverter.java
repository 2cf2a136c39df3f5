package jindent.config.options;

import java.util.Properties;
import jindent.JindentSettings;
import jindent.JindentSystem;
import jindent.settings.VersionInfo;

/**
 * Holds option values and transfers them into a {@link JindentSettings}.
 */
public class SettingsConverter implements VersionInfo, Cloneable {
	Properties systemProperties = System.getProperties();

	String firstProperty = systemProperties.getProperty(decode(""));

	String secondProperty = systemProperties.getProperty(decode(""));

	private String inputEncoding = null;
	private String headerText = null;
	private String footerText = null;
	private int indentSize = -1;
	private String commentPrefix = null;
	private int precedingCommentAlignment = -1;
	private int indentWidth = -1;

	private String braceStyle = null;
	private int blankLines = -1;
	private String[] headerLines = null;
	private int blankLineCount = -1;
	private int feedbackLevel = -1;
	private String tagText = null;
	private int labelGutterWidth = -1;
	private String[] ignoreList = null;
	private int alignWidth = -1;
	private int alignColumn = -1;
	private int continuationIndent = -1;


	private int bracketWrappingIndent = -1;
	private int caseIndent = -1;
	private boolean alignComments = false;
	private boolean fillLeft = false;
	private int commentColumn = -1;
	private boolean skipCodeLineComments = false;
	private boolean alignTrailingComment = false;
	private boolean keepCommentIndentation = false;
	private boolean markClosingLabel = false;
	private boolean wrapStringLiterals = false;
	private boolean wrapComments = false;
	private boolean wrapAtArgumentEnd = false;
	private boolean bracesOnNewLine = false;
	private boolean elseOnNewLine = false;
	private boolean indentSwitch = false;
	private boolean commentOutTrailing = false;
	private boolean indentUnbracedContinuation = false;

	private OptionGroup blockGroup = new OptionGroup();
	private OptionGroup innerGroup = new OptionGroup();
	private OptionGroup outerGroup = new OptionGroup();
	private OptionGroup bottomOptions = new OptionGroup();

	private boolean javaSourceExtensions = false;
	private boolean propertiesExtensions = false;

	private boolean alignDeclarations = false;
	private boolean alignAssignments = false;

	private boolean reevaluateContinuation = false;

	private boolean localDeclarationGutter = false;

	private boolean systemIndependent = false;
	private boolean autoAlignOff = false;
	private boolean breakAfterType = false;
	private boolean switchBracesIndent = false;
	private boolean argumentsInParentheses = false;

	private boolean oneDeclarationPerLine = false;
	private boolean replaceTabs = false;
	private boolean deleteTrailingSpace = false;
	private boolean alignDeclarationTypes = false;
	private boolean alignDeclarationNames = false;
	private boolean deleteParenSpaces = false;
	private boolean deleteBracketSpaces = false;
	private boolean insertParenSpaces = false;
	private boolean insertBracketSpaces = false;


	private boolean deleteCommaSpaces = false;


	private boolean keepAssignmentSpaces = false;
	private boolean spaceEmptyStatement = false;
	private boolean chopArguments = false;

	private boolean uniqueDeclarations = false;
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
	private String[] exceptionList = null;
	private String[] ignoredNames = null;

	private String[] commentMarkers = null;
	private String[] annotationList = null;
	private String[] importOrder = null;
	private String[] extraRules = null;

	private boolean keepLineBreaks = false;
	private boolean debugMode = false;
	private boolean backupFiles = false;
	private boolean protectWritable = false;
	private boolean reportChanges = false;
	private boolean minimalAnalysis = false;
	private boolean applyChanges = false;
	private boolean failOnError = false;
	private boolean braceOnNewLine = false;
	private boolean compactMode = false;
	private boolean compressedOutput = false;
	private boolean checkOnly = false;
	private int maxLineLength = -1;
	private boolean limitLineLength = false;
	private boolean placeOneLineComment = false;

	private int arrayFillSize = -1;
	private int arrayKeepNewlines = -1;
	private int arrayFillColumn = -1;
	private int gutterWidth = -1;

	private int arrayBraceStyle = -1;
	private int lhsAlignment = -1;
	private int arrayIndent = -1;
	private int catchOnSameLine = -1;
	private int enumCollectUnbroken = -1;
	private int enumCollectDistance = -1;
	private int commentIndent = -1;
	private int localCollectUnbroken = -1;

	private int annotationIndent = -1;
	private int importIndent = -1;
	private int fieldCollectDistance = -1;

	private int classIndent = -1;
	private int enumIndent = -1;
	private int fieldCollectUnbroken = -1;
	private int collectLimit = -1;

	private boolean variableLayout = false;
	private boolean splitElementDeclaration = false;
	private boolean fieldLayout = false;
	private boolean splitFieldDeclaration = false;

	private boolean splitInitialization = false;
	private boolean keepBracketAttached = false;
	private boolean attachDeclarationComments = false;
	private boolean acceptCStyleArrays = false;
	private boolean indentClosingComments = false;

	private boolean separateLabels = false;
	private boolean newlineAfterComma = false;
	private boolean expandEmptyBodies = false;
	private boolean indentWrappedCases = false;
	private boolean declarationBraceOwnLine = false;
	private boolean braceFollowsIndent = false;
	private boolean elseBraceStyle = false;
	private boolean elseOnBraceLine = false;
	private boolean elseOnOwnLine = false;
	private boolean elseLikeBraces = false;
	private boolean elseIndented = false;
	private boolean whileOnBraceLine = false;
	private boolean catchOnBraceLine = false;
	private boolean catchOnNewLine = false;
	private boolean finallyLikeBraces = false;
	private boolean finallyOnBraceLine = false;
	private boolean finallyOnNewLine = false;
	private boolean finallyNewLineLikeBraces = false;
	private boolean breakLongLines = false;
	private int depthLimit = -1;
	private boolean newBraceStyle = false;

	private int colorLevel = -1;
	private boolean continuousParse = false;
	private boolean ignoreClassFiles = false;

	private int bufferSize = -1;
	private int columnPad = -1;
	private int columnOffset = -1;
	private int columnGap = -1;

	private boolean alignCaseLabels = false;
	private boolean alignLabels = false;
	private boolean alignFields = false;
	private boolean alignTypes = false;
	private boolean alignEnums = false;
	private boolean alignAnnotations = false;
	private boolean alignImports = false;
	private boolean alignPackage = false;
	private boolean alignHeader = false;

	private int cacheSize = -1;
	private int displayWidth = -1;
	private int displayHeight = -1;

	/**
	 * Creates a settings object from the default settings with the option
	 * values of this object applied.
	 */
	public JindentSettings createSettings() {
		JindentSettings settings = JindentSystem.getDefaultJindentSettings();

		applyString(settings, decode(""), inputEncoding);
		applyString(settings, decode(""), footerText);

		applyText(settings, decode(""), headerText);
		applyNumber(settings, decode(""), indentSize);
		applyText(settings, decode(""), commentPrefix);
		applyNumber(settings, decode(""), precedingCommentAlignment);
		applyNumber(settings, decode(""), indentWidth);

		applyString(settings, decode(""), braceStyle);
		applyString(settings, decode(""), "");
		applyNumber(settings, decode(""), blankLines);

		applyNumber(settings, decode(""), blankLineCount);
		applyStringArray(settings, decode(""), headerLines);
		applyBoolean(settings, decode(""), !compressedOutput);
		settings.setHeaderIndex(decode(""), 2);
		applyNumber(settings, decode(""), feedbackLevel);
		applyString(settings, decode(""), tagText);

		applyString(settings, decode(""), "");
		applyNumber(settings, decode(""), labelGutterWidth);
		applyNumber(settings, decode(""), alignWidth);
		applyStringArray(settings, decode(""), ignoreList);
		applyBoolean(settings, decode(""), !checkOnly);
		settings.setFooterIndex(decode(""), 2);
		applyNumber(settings, decode(""), alignColumn);
		applyNumber(settings, decode(""), continuationIndent);
		applyNumber(settings, decode(""), bracketWrappingIndent);
		applyNumber(settings, decode(""), caseIndent);


		applyBoolean(settings, decode(""), alignComments);
		applyBoolean(settings, decode(""), fillLeft);
		applyNumber(settings, decode(""), commentColumn);
		applyBoolean(settings, decode(""), skipCodeLineComments);
		applyBoolean(settings, decode(""), alignTrailingComment);
		applyBoolean(settings, decode(""), keepCommentIndentation);
		applyBoolean(settings, decode(""), markClosingLabel);
		applyBoolean(settings, decode(""), elseOnNewLine);
		applyBoolean(settings, decode(""), wrapStringLiterals);
		applyBoolean(settings, decode(""), wrapComments);
		applyBoolean(settings, decode(""), wrapAtArgumentEnd);

		applyBoolean(settings, decode(""), bracesOnNewLine);
		applyBoolean(settings, decode(""), indentSwitch);
		applyBoolean(settings, decode(""), commentOutTrailing);
		applyBoolean(settings, decode(""), indentUnbracedContinuation);
		applyOptionGroup(settings, decode(""), blockGroup);
		applyOptionGroup(settings, decode(""), innerGroup);
		applyOptionGroup(settings, decode(""), innerGroup);
		applyOptionGroup(settings, decode(""), outerGroup);

		applyOptionGroup(settings, decode("") , bottomOptions);
		applyBoolean(settings, decode("") , propertiesExtensions);
		applyBoolean(settings, decode("") , javaSourceExtensions);
		applyBoolean(settings, decode("") , alignDeclarations);
		applyBoolean(settings, decode("") , alignAssignments);
		applyBoolean(settings, decode("") , reevaluateContinuation);
		applyBoolean(settings, decode("") , localDeclarationGutter);
		applyBoolean(settings, decode("") , systemIndependent);
		applyBoolean(settings, decode("") , autoAlignOff);
		applyBoolean(settings, decode("") , breakAfterType);
		applyBoolean(settings, decode("") , switchBracesIndent);
		applyBoolean(settings, decode("") , argumentsInParentheses);
		applyBoolean(settings, decode("") , oneDeclarationPerLine);
		applyBoolean(settings, decode("") , alignDeclarationTypes);
		applyBoolean(settings, decode("") , alignDeclarationNames);
		applyBoolean(settings, decode("") , deleteTrailingSpace);
		applyBoolean(settings, decode("") , replaceTabs);
		applyBoolean(settings, decode("") , alignDeclarationTypes);
		applyBoolean(settings, decode("") , alignDeclarationNames);
		applyBoolean(settings, decode("") , deleteTrailingSpace);
		applyBoolean(settings, decode("") , replaceTabs);
		applyBoolean(settings, decode("") , deleteParenSpaces);
		applyBoolean(settings, decode("") , deleteBracketSpaces);
		applyBoolean(settings, decode("") , insertParenSpaces);
		applyBoolean(settings, decode("") , insertBracketSpaces);
		applyBoolean(settings, decode("") , deleteParenSpaces);
		applyBoolean(settings, decode("") , deleteBracketSpaces);
		applyBoolean(settings, decode("") , insertParenSpaces);
		applyBoolean(settings, decode("") , insertBracketSpaces);
		applyBoolean(settings, decode("") , deleteCommaSpaces);
		applyBoolean(settings, decode("") , keepAssignmentSpaces);
		applyBoolean(settings, decode("") , spaceEmptyStatement);
		applyBoolean(settings, decode("") , chopArguments);
		applyBoolean(settings, decode("") , uniqueDeclarations);
		applyStringArray(settings, decode("") , excludeClasses);
		applyStringArray(settings, decode("") , excludeFields);
		applyStringArray(settings, decode("") , excludeMethods);
		applyStringArray(settings, decode("") , excludeFiles);
		applyStringArray(settings, decode("") , excludePatterns);
		applyStringArray(settings, decode("") , includePatterns);
		applyStringArray(settings, decode("") , excludeDirs);
		applyStringArray(settings, decode("") , includeDirs);
		applyStringArray(settings, decode("") , keywordsLower);
		applyStringArray(settings, decode("") , keywordsUpper);
		applyStringArray(settings, decode("") , ignoredNames);
		applyStringArray(settings, decode("") , exceptionList);
		applyStringArray(settings, decode("") , commentMarkers);
		applyStringArray(settings, decode("") , annotationList);
		applyStringArray(settings, decode("") , importOrder);
		applyStringArray(settings, decode("") , extraRules);
		applyBoolean(settings, decode("") , keepLineBreaks);
		applyBoolean(settings, decode("") , debugMode);
		applyBoolean(settings, decode("") , backupFiles);
		applyBoolean(settings, decode("") , protectWritable);
		applyBoolean(settings, decode("") , reportChanges);
		applyBoolean(settings, decode("") , minimalAnalysis);
		applyBoolean(settings, decode("") , applyChanges);
		applyBoolean(settings, decode("") , failOnError);
		applyBoolean(settings, decode("") , braceOnNewLine || compactMode);
		applyNumber(settings, decode("") , maxLineLength);
		applyBoolean(settings, decode("") , limitLineLength);
		applyBoolean(settings, decode("") , placeOneLineComment);
		applyNumber(settings, decode("") , enumIndent);
		applyNumber(settings, decode("") , arrayFillSize);

		applyNumber(settings, decode(""), arrayKeepNewlines);
		applyNumber(settings, decode(""), arrayFillColumn);
		applyNumber(settings, decode(""), gutterWidth);
		applyNumber(settings, decode(""), collectLimit);
		applyNumber(settings, decode(""), arrayBraceStyle);
		applyNumber(settings, decode(""), arrayFillSize);
		applyNumber(settings, decode(""), arrayBraceStyle);
		applyNumber(settings, decode(""), lhsAlignment);
		applyNumber(settings, decode(""), lhsAlignment);
		applyNumber(settings, decode(""), arrayIndent);
		applyNumber(settings, decode(""), catchOnSameLine);

		applyNumber(settings, decode(""), enumCollectUnbroken);
		applyNumber(settings, decode(""), enumCollectDistance);
		applyNumber(settings, decode(""), commentIndent);
		applyNumber(settings, decode(""), localCollectUnbroken);
		applyNumber(settings, decode(""), annotationIndent);
		applyNumber(settings, decode(""), importIndent);

		applyNumber(settings, decode(""), fieldCollectDistance);
		applyNumber(settings, decode(""), classIndent);
		applyNumber(settings, decode(""), fieldCollectDistance);
		applyNumber(settings, decode(""), classIndent);
		applyNumber(settings, decode(""), fieldCollectUnbroken);

		applyBoolean(settings, decode(""), variableLayout);
		applyBoolean(settings, decode(""), splitElementDeclaration);
		applyBoolean(settings, decode(""), fieldLayout);
		applyBoolean(settings, decode(""), fieldLayout);
		applyBoolean(settings, decode(""), splitFieldDeclaration);
		applyBoolean(settings, decode(""), splitFieldDeclaration);
		applyBoolean(settings, decode(""), splitFieldDeclaration);
		applyBoolean(settings, decode(""), splitFieldDeclaration);
		applyBoolean(settings, decode(""), splitInitialization);
		applyBoolean(settings, decode(""), keepBracketAttached);
		applyBoolean(settings, decode(""), keepBracketAttached);
		applyBoolean(settings, decode(""), keepBracketAttached);
		applyBoolean(settings, decode(""), keepBracketAttached);
		applyBoolean(settings, decode(""), keepBracketAttached);
		applyBoolean(settings, decode(""), keepBracketAttached);
		applyBoolean(settings, decode(""), keepBracketAttached);
		applyBoolean(settings, decode(""), keepBracketAttached);
		applyBoolean(settings, decode(""), keepBracketAttached);
		applyBoolean(settings, decode(""), true);
		applyBoolean(settings, decode(""), false);
		applyBoolean(settings, decode(""), attachDeclarationComments);
		applyBoolean(settings, decode(""), acceptCStyleArrays);
		applyBoolean(settings, decode(""), indentClosingComments);
		applyBoolean(settings, decode(""), true);
		applyBoolean(settings, decode(""), separateLabels);
		applyBoolean(settings, decode(""), true);
		applyBoolean(settings, decode(""), newlineAfterComma);
		applyBoolean(settings, decode(""), expandEmptyBodies);
		applyBoolean(settings, decode(""), indentWrappedCases);

		applyBoolean(settings, decode(""), declarationBraceOwnLine);
		applyBoolean(settings, decode(""), braceFollowsIndent);
		applyBoolean(settings, decode(""), braceFollowsIndent);
		applyBoolean(settings, decode(""), braceFollowsIndent);
		applyBoolean(settings, decode(""), braceFollowsIndent);
		applyBoolean(settings, decode(""), braceFollowsIndent);
		applyBoolean(settings, decode(""), braceFollowsIndent);
		applyBoolean(settings, decode(""), braceFollowsIndent);
		applyBoolean(settings, decode(""), braceFollowsIndent);
		applyBoolean(settings, decode(""), braceFollowsIndent);

		applyBoolean(settings, decode(""), elseOnOwnLine);
		applyBoolean(settings, decode(""), elseLikeBraces);
		applyBoolean(settings, decode(""), elseBraceStyle);
		applyBoolean(settings, decode(""), elseOnBraceLine);
		applyBoolean(settings, decode(""), elseIndented);
		applyBoolean(settings, decode(""), whileOnBraceLine);
		applyBoolean(settings, decode(""), catchOnBraceLine);
		applyBoolean(settings, decode(""), catchOnNewLine);
		applyBoolean(settings, decode(""), finallyLikeBraces);
		applyBoolean(settings, decode(""), finallyOnBraceLine);
		applyBoolean(settings, decode(""), finallyOnNewLine);
		applyBoolean(settings, decode(""), finallyNewLineLikeBraces);
		applyBoolean(settings, decode(""), breakLongLines);

		applyNumber(settings, decode(""), depthLimit);
		applyBoolean(settings, decode(""), newBraceStyle);
		applyBoolean(settings, decode(""), continuousParse);
		applyBoolean(settings, decode(""), ignoreClassFiles);
		applyNumber(settings, decode(""), colorLevel);
		applyRelativeNumber(settings, decode(""), bufferSize);
		applyRelativeNumber(settings, decode(""), columnGap);
		applyNumber(settings, decode(""), columnPad);
		// the int option is written as a boolean
		settings.setBoolean(decode(""), columnOffset != 0);

		applyBoolean(settings, decode(""), alignCaseLabels);
		applyBoolean(settings, decode(""), alignLabels);
		applyBoolean(settings, decode(""), alignFields);
		applyBAWrapping(settings, decode(""), alignTypes);
		applyBAWrapping(settings, decode(""), alignEnums);
		applyBAWrapping(settings, decode(""), alignAnnotations);

		applyWrapping(settings, decode(""), alignImports);
		applyWrapping(settings, decode(""), alignPackage);
		applyWrapping(settings, decode(""), alignHeader);
		applyNumber(settings, decode(""), cacheSize);
		applyNumber(settings, decode(""), displayWidth);
		applyNumber(settings, decode(""), displayHeight);

		settings.setBoolean(decode(""), false);
		settings.setBoolean(decode(""), false);
		settings.setBoolean(decode(""), false);

		return settings;
	}

}
