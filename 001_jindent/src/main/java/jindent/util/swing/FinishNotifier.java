/*
 * Wraps a task's onFinished hook as a Runnable so it can be queued on the Swing event thread.
 */
package jindent.util.swing;

class FinishNotifier implements Runnable {
    private final BackgroundTask task;

    FinishNotifier(final BackgroundTask task) {
        this.task = task;
    }

    public void run() {
        task.onFinished();
    }
}
