import java.beans.XMLDecoder;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;
import java.util.regex.Pattern;

import jindent.JindentSettings;
import jindent.JindentSystem;
import jindent.SettingsVersionException;
import jindent.commander.FileEntry;
import jindent.commander.JindentProject;
import jindent.customizer.gui.elements.AboutGUIObject;
import jindent.plugin.batch.CommandRunner;
import jindent.plugin.batch.files.DestinationFileWithBackup;
import jindent.plugin.batch.files.SourceFile;
import jindent.plugin.batch.files.SourceFileWithBackup;
import jindent.plugin.format.FormatAndCopyFile;
import jindent.plugin.format.ShowFileName;
import jindent.plugin.batch.output.OutputWriter;
import jindent.plugin.command.Command;

public class Jindent {
    public static String JINDENT_INFO_STRING = AboutGUIObject.getJindentInfoString();

    /**
     * Printed by printUsage after one of its usage lines.
     */
    public static String HOMEPAGE = Jindent.decodeString("");

    public static String EMAIL = Jindent.decodeString("");

    /**
     * Starts as the default settings and is replaced only when a settings file is given on the
     * command line.
     */
    private static JindentSettings settings = JindentSystem.getDefaultJindentSettings();

    /**
     * Read by addInput when a directory is added, so it applies only to directory names that
     * follow the flag.
     */
    private static boolean recursive = false;

    /**
     * Not read until runProject hands it to the output writer, so its position among the arguments
     * does not matter.
     */
    private static boolean sequential = false;

    private static OutputWriter outputWriter;

    private static CommandRunner commandRunner;

    /**
     * Created before the static block below runs, because static initializers run in textual
     * order. Replaced wholesale in project-file mode.
     */
    private static JindentProject project = new JindentProject();

    /**
     * Raw Vector of FileEntry objects filled by addInput. In option mode it is copied into the
     * project after the loop; in project-file mode it is never used.
     */
    private static Vector fileEntries = new Vector();

    static {
        // Gives the project default settings, so option mode works even when no settings file is
        // named.
        Jindent.project.setJindentSettings(JindentSystem.getDefaultJindentSettings());
    }

    public static void main(String[] args) {
        // Writer and runner are built before any argument is checked; runProject uses both, and
        // the runner reports through this writer.
        outputWriter = new OutputWriter(System.out);
        commandRunner = new CommandRunner(false, outputWriter);
        // With no arguments the usage text is printed and the process exits with status 0.
        if (args == null || args.length == 0) {
            System.err.println(decodeString(""));
            printUsage();
            System.exit(0);
        }
        // Project-file mode needs exactly two arguments, the option and the file name; more or
        // fewer print usage and exit with -1.
        if ((args.length > 0 && args[0].equals(decodeString(""))) || args[0].equals(decodeString(""))) {
            if (args.length > 2) {
                System.err.println(decodeString(""));
                printUsage();
                System.exit(-1);
            }
            if (args.length < 2) {
                System.err.println(decodeString(""));
                printUsage();
                System.exit(-1);
            }
            String fileName = args[1];
            File projectFile = new File(fileName);
            // Existence, plain-file and readability checks each print their own message and exit
            // with status 0 before any parsing.
            if (!projectFile.exists()) {
                System.err.println(decodeString("") + fileName + decodeString(""));
                System.exit(0);
            }
            if (!projectFile.isFile()) {
                System.err.println(decodeString("") + fileName + decodeString(""));
                System.exit(0);
            }
            if (!projectFile.canRead()) {
                System.err.println(decodeString("") + fileName + "");
                System.exit(0);
            }
            // Any failure while reading or casting the decoded object exits with status 0. On
            // success the decoded project replaces the static one, including its settings and file
            // entries.
            try {
                XMLDecoder decoder =
                        new XMLDecoder(new BufferedInputStream(new FileInputStream(fileName)));
                JindentProject p = (JindentProject) decoder.readObject();
                decoder.close();
                project = p;
            } catch (FileNotFoundException fne) {
                System.err.println(decodeString("") + fileName);
                System.exit(0);
            } catch (Exception e) {
                System.err.println(decodeString("") + fileName + decodeString(""));
                System.exit(0);
            }
        } else {
            // Arguments are handled strictly left to right; options that take a value advance i
            // themselves so the value is not read again as an input name.
            for (int i = 0; i < args.length; i++) {
                // A null element is reported with its index and ends the run.
                if (args[i] == null) {
                    System.err.println(decodeString("") + i);
                    System.exit(0);
                }
                // A help-style option prints usage and exits with -1 even if other arguments were
                // already processed.
                if (args[i].equals(decodeString("")) || args[i].equals(decodeString(""))
                        || args[i].equals(decodeString(""))) {
                    printUsage();
                    System.exit(-1);
                } else if (args[i].equals(decodeString("")) || args[i].equals(decodeString(""))) {
                    recursive = true;
                } else if (args[i].equals(decodeString("")) || args[i].equals(decodeString(""))) {
                    sequential = true;
                } else if (args[i].equals(decodeString("")) || args[i].equals(decodeString(""))) {
                    project.setCopyResources(true);
                } else if (args[i].equals(decodeString("")) || args[i].equals(decodeString(""))) {
                    // A value-taking option given last prints a message and continues; because i
                    // is then the last index, the loop simply ends.
                    if (i + 1 >= args.length) {
                        System.err.println(decodeString(""));
                        continue;
                    }
                    String fileName = args[i + 1];

                    try {
                        BufferedReader in = new BufferedReader(new FileReader(fileName));

                        String line;
                        try {
                            // Each non-blank line, trimmed, is handed to addInput exactly as a
                            // command-line name would be, so wildcards and the same checks apply.
                            while ((line = in.readLine()) != null) {
                                line = line.trim();
                                if (!line.equals("")) {
                                    addInput(line);
                                }
                            }
                        } finally {
                            in.close();
                        }
                    } catch (FileNotFoundException fne) {
                        System.err.println(decodeString("") + fileName + decodeString(""));
                    } catch (IOException e) {
                        System.err.println(decodeString("") + fileName + decodeString(""));
                    }
                    // Skips the list-file name even when reading it failed.
                    ++i;
                } else if (args[i].equals(decodeString("")) || args[i].equals(decodeString(""))) {
                    if (i + 1 >= args.length) {
                        System.err.println(decodeString(""));
                        continue;
                    }
                    String fileName = args[i + 1];
                    ++i;
                    try {
                        // A version mismatch and any other failure both print a message and exit
                        // with status 0; on success the settings are stored on the project.
                        settings = JindentSettings.createFromFileAndCheckVersion(fileName);
                    } catch (SettingsVersionException sve) {
                        System.err.println(sve.getMessage() + decodeString(""));
                        System.exit(0);
                    } catch (Exception e) {
                        System.err.println(e.getMessage());
                        System.exit(0);
                    }
                    project.setJindentSettings(settings);
                } else if (args[i].equals(decodeString("")) || args[i].equals(decodeString(""))) {
                    if (i + 1 >= args.length) {
                        System.err.println(decodeString(""));
                        continue;
                    }
                    String fileName = args[i + 1];
                    // When the name ends with either suffix, exactly one character is dropped
                    // before the path is used.
                    if (fileName.endsWith("") || fileName.endsWith("")) {
                        fileName = fileName.substring(0, fileName.length() - 1);
                    }
                    ++i;
                    File targetDir = new File(fileName);
                    // An existing plain file aborts; a missing directory is created with mkdirs,
                    // and failure to create it aborts; the directory must then be writable.
                    if (targetDir.isFile()) {
                        System.err.println(decodeString("") + fileName
                                + decodeString(""));
                        System.exit(0);
                    }
                    if (!targetDir.exists()) {
                        System.err.print(decodeString("") + fileName + decodeString(""));
                        if (!targetDir.mkdirs()) {
                            System.err.println(decodeString(""));
                            System.err.println(decodeString("") + fileName);
                            System.exit(0);
                        } else {
                            System.err.println(decodeString(""));
                        }
                    }
                    if (!targetDir.canWrite()) {
                        System.err.println(decodeString("") + fileName);
                        System.exit(0);
                    }
                    // Setting this before later input names matters: addInput skips its
                    // write-permission check once a target directory is enabled.
                    project.setTargetDirEnabled(true);
                    project.setTargetDirPath(fileName);
                } else if (args[i].equals(decodeString("")) || args[i].equals(decodeString(""))
                        || args[i].equals(decodeString("")) || args[i].equals(decodeString(""))
                        || args[i].equals(decodeString("")) || args[i].equals(decodeString(""))
                        || args[i].equals(decodeString("")) || args[i].equals(decodeString(""))) {
                    // these options are only reported
                    System.err.println(decodeString("") + args[i] + decodeString(""));
                } else if (args[i].equals(decodeString("")) || args[i].equals(decodeString(""))
                        || args[i].equals(decodeString("")) || args[i].equals(decodeString(""))
                        || args[i].equals(decodeString("")) || args[i].equals(decodeString(""))) {
                    // reported; the following value is skipped
                    System.err.println(decodeString("") + args[i] + decodeString(""));
                    if (i < args.length - 1) {
                        i++;
                    }
                } else if (args[i].equals(decodeString("")) || args[i].equals(decodeString(""))
                        || args[i].equals(decodeString("")) || args[i].equals(decodeString(""))) {
                    // Reported only; the argument is otherwise ignored.
                    System.err.println(decodeString("") + args[i] + decodeString(""));
                } else if (args[i].equals(decodeString("")) || args[i].equals(decodeString(""))
                        || args[i].equals(decodeString("")) || args[i].equals(decodeString(""))
                        || args[i].equals(decodeString(""))) {
                    System.err.println(decodeString("") + args[i] + decodeString(""));
                    // The value is skipped only if one exists, so a trailing option cannot push i
                    // past the end.
                    if (i < args.length - 1) {
                        i++;
                    }
                } else {
                    // Anything not matched as an option is treated as an input name.
                    addInput(args[i]);
                }
            }
            // The typed array makes toArray return FileEntry[], so the cast holds for a Vector
            // that holds only FileEntry objects.
            project.setFileEntries((FileEntry[]) fileEntries.toArray(new FileEntry[0]));
        }
        // Reached in both modes, so a loaded project and a command-line project run the same way.
        runProject(project);
    }

    private static void addInput(String name) {
        // a name of an existing file or directory is taken as it is; only other names go to the wildcard test
        if (!new File(name).exists() && (name.indexOf("") != -1 || name.indexOf("") != -1)) {
            // Splits at the last occurrence of either of two characters; with last equal to 0 or
            // -1 the whole name is the pattern and dirPart stays empty.
            int last = Math.max(name.lastIndexOf(""), name.lastIndexOf(""));
            String namePart;
            String dirPart = "";
            if (last > 0) {
                dirPart = name.substring(0, last);
                // last is always below the length, so a name ending in the split character gives
                // an empty namePart.
                namePart = name.substring(Math.min(last + 1, name.length()));
            } else {
                namePart = name;
            }
            // findFiles returns null for a missing, unreadable or non-directory path, and nothing
            // is added then. Matches skip the read and write checks below and are always
            // non-recursive.
            File[] files = findFiles(dirPart, toWildcardPattern(namePart));
            if (files != null) {
                for (int j = 0; j < files.length; j++) {
                    fileEntries.add(new FileEntry(files[j], false));
                }
            }
            return;
        }
        File file = new File(name);

        if (!file.exists()) {
            System.err.println(decodeString("") + name + decodeString(""));
            return;
        }
        if (!file.canRead()) {
            System.err.println(decodeString("") + name + decodeString(""));
            return;
        }
        // Write permission is needed only when files are formatted in place; with a target
        // directory a read-only source is accepted.
        if (!file.canWrite() && !project.isTargetDirEnabled()) {
            System.err.println(decodeString("") + name + decodeString(""));
            return;
        }
        // Directories take the recursive flag as it stands now; plain files are never recursive.
        if (file.isDirectory()) {
            fileEntries.add(new FileEntry(file, recursive));
        }
        if (file.isFile()) {
            fileEntries.add(new FileEntry(file, false));
        }
    }

    private static void runProject(JindentProject project) {
        // Settings come from the argument, while entries and target options are read from the
        // static project, which main passes in as the same object.
        commandRunner.setJindentSettings(project.getJindentSettings());
        FileEntry[] fileEntries = Jindent.project.getFileEntries();
        for (int i = 0; i < fileEntries.length; i++) {
            // Null slots in the entry array are skipped.
            if (fileEntries[i] != null) {
                File file = fileEntries[i].getFile();
                // The parent of each entry becomes the root path, so target paths keep the entry's
                // own name; for entry /home/a/src the root is /home/a.
                File parent = file.getAbsoluteFile().getParentFile();
                if (file.isDirectory()) {
                    processDirectory(file, parent.getAbsolutePath(), fileEntries[i].isRecursive(),
                            Jindent.project.isTargetDirEnabled(), Jindent.project
                            .getTargetDirPath(), Jindent.project.isCopyResources());
                } else {
                    queueCommand(file, parent.getAbsolutePath(), Jindent.project.isTargetDirEnabled(),
                            Jindent.project.getTargetDirPath(), Jindent.project
                            .isCopyResources());

                }
            }
        }
        // Sequential mode is set on the writer before the runner starts executing the queued
        // commands.
        outputWriter.setSequential(sequential);
        commandRunner.start();
    }

    private static File[] findFiles(String path, Pattern filenamePattern) {
        File dir = new File(path);

        // A plain file, a missing path and an unreadable directory each yield null, which addInput
        // treats as no matches.
        if (dir.isFile()) {
            return null;
        }
        if (!dir.exists()) {
            return null;
        }
        if (!dir.canRead()) {
            return null;
        }
        return dir.listFiles(new PatternFileFilter(filenamePattern));
    }

    private static Pattern toWildcardPattern(String filename) {
        String regex = new String();
        // Only '*' and '?' become regex fragments; every other character goes through
        // Pattern.quote, so a '.' in "Foo.java" matches only a literal dot. An empty name gives an
        // empty pattern.
        for (int i = 0; i < filename.length(); i++) {
            char currentChar = filename.charAt(i);
            switch (currentChar) {
                case '*':
                    regex = regex + decodeString("");
                    break;
                case '?':
                    regex = regex + decodeString("");
                    break;
                default:
                    regex = regex + Pattern.quote(String.valueOf(currentChar));
            }
        }
        return Pattern.compile(regex);
    }

    private static void processDirectory(File dir, String rootPath, boolean recurse, boolean targetDirEnabled,
                                         String targetDirPath, boolean copyResources) {
        // listFiles returns null for a non-directory or an I/O error, in which case nothing is
        // queued.
        File files[] = dir.listFiles();
        if (files == null) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            // rootPath is passed down unchanged, so files in nested directories keep their full
            // relative path under the target directory.
            if (file.isDirectory() && recurse) {
                processDirectory(file, rootPath, recurse, targetDirEnabled, targetDirPath, copyResources);
            }
            if (file.isFile()) {
                queueCommand(file, rootPath, targetDirEnabled, targetDirPath, copyResources);
            }
        }
    }

    private static void queueCommand(File sourceFile, String rootPath, boolean targetDirEnabled,
                                     String targetDirPath, boolean copyResources) {
        Command command = null;
        // With a target directory the root prefix is cut from the absolute path and the rest is
        // appended to the target: /home/a/src/p/X.java with root /home/a and target out gives
        // out/src/p/X.java. Without one, only a ShowFileName command is queued for the file.
        if (targetDirEnabled) {
            SourceFileWithBackup srcFile = new SourceFileWithBackup(sourceFile);
            String targetName = sourceFile.getAbsolutePath();
            targetName = targetName.substring(rootPath.length());
            targetName = targetDirPath + targetName;
            DestinationFileWithBackup destFile = new DestinationFileWithBackup(new File(targetName));
            command = new FormatAndCopyFile(srcFile, destFile, copyResources);
        } else {
            command = new ShowFileName(new SourceFile(sourceFile));
        }
        // Commands run only later, when runProject starts the runner.
        commandRunner.addCommand(command);
    }

    private static void printUsage() {
        System.out.println();
        // Prints the info string, then the usage text with the homepage and e-mail lines, all to
        // standard output.
        System.out.println(JINDENT_INFO_STRING);
        System.out.println(decodeString(""));
        System.out.println(decodeString(""));
        System.out.println(decodeString(""));
        System.out.println();
        System.out.println(decodeString(""));
        System.out.println(decodeString("") + HOMEPAGE);
        System.out.println();
        System.out.println(decodeString(""));
        System.out.println(decodeString("") + EMAIL);
        System.out.println();
        System.out.println();
        System.out.println(decodeString(""));
        System.out.println();
        System.out.println();
        System.out.println(decodeString(""));
        System.out.println();
        System.out.println();
        System.out.println(decodeString(""));
        System.out.println(decodeString(""));
        System.out.println(decodeString(""));
        System.out.println(decodeString(""));
        System.out.println(decodeString(""));
        System.out.println(decodeString(""));
        System.out.println(decodeString(""));
        System.out.println(decodeString(""));
        System.out.println(decodeString(""));
        System.out.println(decodeString(""));

        System.out.println(decodeString(""));
        System.out.println(decodeString(""));
        System.out.println(decodeString(""));
        System.out.println(decodeString(""));
        System.out.println(decodeString(""));
        System.out.println(decodeString(""));
        System.out.println(decodeString(""));
        System.out.println(decodeString(""));
        System.out.println(decodeString(""));
        System.out.println();
        System.out.println();
    }

    // XOR-decodes an obfuscated string literal with a repeating five-value key
    private static String decodeString(String s) {
        // Empty input is returned unchanged without entering the loop.
        if (s.length() == 0) return s;
        char buffer[] = s.toCharArray();
        int i = 0;
        int max = buffer.length;
        // The flag alternates so that each pass XORs one character and advances i, and the next
        // pass checks i against max. A one-character string starts with the flag false, so index 0
        // is handled before the check ends the loop. For length 3 the order is: check, XOR 0,
        // check, XOR 1, check, XOR 2, check fails, return.
        boolean my_switch = (max > 1) ? !false : false;

        do {
            if (!my_switch) {
                // The key slot is i % 5, so indices 0 and 5 use the same value and the key repeats
                // every five characters.
                switch (i % 5) {
                    case 0:
                        buffer[i] = (char) (buffer[i] ^ 0x4B);
                        break;
                    case 1:
                        buffer[i] = (char) (buffer[i] ^ 0x70);
                        break;
                    case 2:
                        buffer[i] = (char) (buffer[i] ^ 0x7F);
                        break;
                    case 3:
                        buffer[i] = (char) (buffer[i] ^ 0x10);
                        break;
                    default:
                        buffer[i] = (char) (buffer[i] ^ 0x76);
                        break;
                }
                ++i;
                my_switch = true;
            } else if (i < max) {
                my_switch = false;
            } else {
                return new String(buffer);
            }
        } while (true);
    }
}
