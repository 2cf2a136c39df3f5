/*
 * Holds a task's worker thread behind synchronized access; it is null after the thread has
 * finished or been cancelled.
 */
package jindent.util.swing;

class ThreadHolder {
    private Thread thread;

    ThreadHolder(final Thread thread) {
        this.thread = thread;
    }

    synchronized Thread getThread() {
        return thread;
    }

    synchronized void clearThread() {
        thread = null;
    }
}
