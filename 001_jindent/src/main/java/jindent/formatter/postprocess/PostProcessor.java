package jindent.formatter.postprocess;

/**
 * Works on the whole text before and after a formatting run. A null result
 * means the step failed.
 */
public interface PostProcessor {

  String processInput(String input);

  String processOutput(String output);
}
