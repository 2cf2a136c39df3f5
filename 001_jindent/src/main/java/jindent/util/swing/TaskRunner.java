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
            Object result = task.compute();
            BackgroundTask.setResultOf(task, result);
        } finally {
            ThreadHolder holder = BackgroundTask.getHolder(task);
            holder.clearThread();
        }
        SwingUtilities.invokeLater(onFinish);
    }
}
