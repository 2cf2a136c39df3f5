import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * Accepts the files whose whole name matches a pattern.
 */
public class PatternFileFilter implements FilenameFilter {

    private Pattern pattern;

    public PatternFileFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    /**
     * Only the name counts; the folder is ignored. matches() needs the whole name, so the pattern
     * "java" refuses "a.java".
     */
    public boolean accept(File dir, String name) {
        return pattern.matcher(name).matches();
    }
}
