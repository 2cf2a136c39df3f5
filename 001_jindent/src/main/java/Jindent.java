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

    public static String HOMEPAGE = Jindent.decodeString("");

    public static String EMAIL = Jindent.decodeString("");

    private static JindentSettings settings = JindentSystem.getDefaultJindentSettings();

    private static boolean recursive = false;

    private static boolean sequential = false;

    private static OutputWriter outputWriter;

    private static CommandRunner commandRunner;

    private static JindentProject project = new JindentProject();

    private static Vector fileEntries = new Vector();

    static {
        Jindent.project.setJindentSettings(JindentSystem.getDefaultJindentSettings());
    }

    public static void main(String[] args) {
        outputWriter = new OutputWriter(System.out);
        commandRunner = new CommandRunner(false, outputWriter);
        if (args == null || args.length == 0) {
            System.err.println(decodeString(""));
            printUsage();
            System.exit(0);
        }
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
            File f = new File(fileName);
            if (!f.exists()) {
                System.err.println(decodeString("") + fileName + decodeString(""));
                System.exit(0);
            }
            if (!f.isFile()) {
                System.err.println(decodeString("") + fileName + decodeString(""));
                System.exit(0);
            }
            if (!f.canRead()) {
                System.err.println(decodeString("") + fileName + "");
                System.exit(0);
            }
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
            for (int i = 0; i < args.length; i++) {
                if (args[i] == null) {
                    System.err.println(decodeString("") + i);
                    System.exit(0);
                }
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
                    if (i + 1 >= args.length) {
                        System.err.println(decodeString(""));
                        continue;
                    }
                    String fileName = args[i + 1];
                    byte[] myByteArrayType = null;

                    try {
                        BufferedReader in = new BufferedReader(new FileReader(fileName));

                        String str;
                        try {
                            while ((str = in.readLine()) != null) {
                                str = str.trim();
                                if (!str.equals("")) {
                                    addInput(str);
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
                    ++i;
                } else if (args[i].equals(decodeString("")) || args[i].equals(decodeString(""))) {
                    if (i + 1 >= args.length) {
                        System.err.println(decodeString(""));
                        continue;
                    }
                    String fileName = args[i + 1];
                    ++i;
                    try {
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
                    if (fileName.endsWith("") || fileName.endsWith("")) {
                        fileName = fileName.substring(0, fileName.length() - 1);
                    }
                    ++i;
                    File f = new File(fileName);
                    if (f.isFile()) {
                        System.err.println(decodeString("") + fileName
                                + decodeString(""));
                        System.exit(0);
                    }
                    if (!f.exists()) {
                        System.err.print(decodeString("") + fileName + decodeString(""));
                        if (!f.mkdirs()) {
                            System.err.println(decodeString(""));
                            System.err.println(decodeString("") + fileName);
                            System.exit(0);
                        } else {
                            System.err.println(decodeString(""));
                        }
                    }
                    if (!f.canWrite()) {
                        System.err.println(decodeString("") + fileName);
                        System.exit(0);
                    }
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
                    System.err.println(decodeString("") + args[i] + decodeString(""));
                } else if (args[i].equals(decodeString("")) || args[i].equals(decodeString(""))
                        || args[i].equals(decodeString("")) || args[i].equals(decodeString(""))
                        || args[i].equals(decodeString(""))) {
                    System.err.println(decodeString("") + args[i] + decodeString(""));
                    if (i < args.length - 1) {
                        i++;
                    }
                } else {
                    addInput(args[i]);
                }
            }
            project.setFileEntries((FileEntry[]) fileEntries.toArray(new FileEntry[0]));
        }
        runProject(project);
    }

    private static void addInput(String name) {
        // a name of an existing file or directory is taken as it is; only other names go to the wildcard test
        if (!new File(name).exists() && (name.indexOf("") != -1 || name.indexOf("") != -1)) {
            int last = Math.max(name.lastIndexOf(""), name.lastIndexOf(""));
            String n;
            String filePart = "";
            if (last > 0) {
                filePart = name.substring(0, last);
                n = name.substring(Math.min(last + 1, name.length()));
            } else {
                n = name;
            }
            File[] files = findFiles(filePart, toWildcardPattern(n));
            if (files != null) {
                for (int j = 0; j < files.length; j++) {
                    FileEntry fe = new FileEntry(files[j], false);
                    fileEntries.add(fe);
                }
            }
            return;
        }
        File f = new File(name);

        if (!f.exists()) {
            System.err.println(decodeString("") + name + decodeString(""));
            return;
        }
        if (!f.canRead()) {
            System.err.println(decodeString("") + name + decodeString(""));
            return;
        }
        if (!f.canWrite() && !project.isTargetDirEnabled()) {
            System.err.println(decodeString("") + name + decodeString(""));
            return;
        }
        if (f.isDirectory()) {
            FileEntry fe = new FileEntry(f, recursive);
            fileEntries.add(fe);
        }
        if (f.isFile()) {
            FileEntry fe = new FileEntry(f, false);
            fileEntries.add(fe);
        }
    }

    private static void runProject(JindentProject project) {
        commandRunner.setJindentSettings(project.getJindentSettings());
        FileEntry[] fileEntries = Jindent.project.getFileEntries();
        for (int i = 0; i < fileEntries.length; i++) {
            if (fileEntries[i] != null) {
                File f = fileEntries[i].getFile();
                File parent = f.getAbsoluteFile().getParentFile();
                if (f.isDirectory()) {
                    processDirectory(f, parent.getAbsolutePath(), fileEntries[i].isRecursive(),
                            Jindent.project.isTargetDirEnabled(), Jindent.project
                            .getTargetDirPath(), Jindent.project.isCopyResources());
                } else {
                    queueCommand(f, parent.getAbsolutePath(), Jindent.project.isTargetDirEnabled(),
                            Jindent.project.getTargetDirPath(), Jindent.project
                            .isCopyResources());

                }
            }
        }
        outputWriter.setSequential(sequential);
        commandRunner.start();
    }

    private static File[] findFiles(String path, Pattern filenamePattern) {
        File thisPath = new File(path);

        if (thisPath.isFile()) {
            return null;
        }
        if (!thisPath.exists()) {
            return null;
        }
        if (!thisPath.canRead()) {
            return null;
        }
        PatternFileFilter filter = new PatternFileFilter(filenamePattern);
        return thisPath.listFiles(filter);
    }

    private static Pattern toWildcardPattern(String filename) {
        String p = new String();
        for (int i = 0; i < filename.length(); i++) {
            char currentChar = filename.charAt(i);
            switch (currentChar) {
                case '*':
                    p = p + decodeString("");
                    break;
                case '?':
                    p = p + decodeString("");
                    break;
                default:
                    p = p + Pattern.quote(String.valueOf(currentChar));
            }
        }
        return Pattern.compile(p);
    }

    private static void processDirectory(File f, String rootPath, boolean rec, boolean enabled,
                                         String targetPath, boolean copyResources) {
        File files[] = f.listFiles();
        if (files == null) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            File theFile = files[i];
            if (theFile.isDirectory() && rec) {
                processDirectory(theFile, rootPath, rec, enabled, targetPath, copyResources);
            }
            if (theFile.isFile()) {
                queueCommand(theFile, rootPath, enabled, targetPath, copyResources);
            }
        }
    }

    private static void queueCommand(File sourceFile, String rootPath, boolean targetDirEnabled,
                                     String targetDirPath, boolean copyResources) {
        Command command = null;
        if (targetDirEnabled) {
            SourceFileWithBackup srcFile = new SourceFileWithBackup(sourceFile);
            String fName = sourceFile.getAbsolutePath();
            fName = fName.substring(rootPath.length());
            fName = targetDirPath + fName;
            DestinationFileWithBackup destFile = new DestinationFileWithBackup(new File(fName));
            command = new FormatAndCopyFile(srcFile, destFile, copyResources);
        } else {
            SourceFile fileInput = new SourceFile(sourceFile);
            command = new ShowFileName(fileInput);
        }
        commandRunner.addCommand(command);
    }

    private static void printUsage() {
        System.out.println();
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
        if (s.length() == 0) return s;
        char buffer[] = s.toCharArray();
        int i = 0;
        int max = buffer.length;
        boolean my_switch = (max > 1) ? !false : false;

        do {
            if (!my_switch) {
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
