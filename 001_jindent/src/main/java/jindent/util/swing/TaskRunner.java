/*
 * Worker-thread body: stores compute's result, then clears the task's thread and queues the finish
 * callback on the event thread.
 */
package jindent.util.swing;

import javax.swing.SwingUtilities;

class TaskRunner implements Runnable {
    private final Runnable onFinish;
    private final BackgroundTask task;

    TaskRunner(final BackgroundTask task, final Runnable onFinish) {
        this.task = task;
        this.onFinish = onFinish;
    }

    public void run() {
        try {
            BackgroundTask.setResultOf(task, task.compute());
        } finally {
            // In finally so get() stops looping even when compute throws; in that case the
            // callback is never queued.
            BackgroundTask.getHolder(task).clearThread();
        }
        SwingUtilities.invokeLater(onFinish);
    }
}
