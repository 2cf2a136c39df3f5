package jindent.util.swing;

public abstract class BackgroundTask {
    private ThreadHolder holder;
    private Object result;

    public abstract Object compute();

    public void onFinished() {
    }

    public BackgroundTask() {
        Runnable onFinish = new FinishNotifier(this);
        Runnable runner = new TaskRunner(this, onFinish);
        Thread thread = new Thread(runner);
        holder = new ThreadHolder(thread);
    }

    public void start() {
        Thread thread = holder.getThread();
        if (thread != null) thread.start();
    }

    /**
     * Bricht die threadbasierte Berechnung ab (s.a. getResult()).
     * Falls der Thread nicht existiert, passiert nichts.
     */
    public void cancel() {
        Thread thread = holder.getThread();
        if (thread != null) {
            thread.interrupt();
        }
        holder.clearThread();
    }

    /**
     * Liefert das ThreadErgebnis zurück.
     * Wenn die Threadbasierte Berechnung noch nicht fertig ist, wartet
     * die Methode bis sie abgearbeitet ist! Ohne das vorherige Starten der
     * Berechnung (siehe start()) wartet die Methode bis in alle Ewigkeit.
     */
    public Object get() {
        for (; ; ) {
            Thread thread = holder.getThread();
            if (thread == null) {
                return getResult();
            } else {
                try {
                    // Wartet bis der Thread abgearbeitet ist!
                    thread.join();
                } catch (InterruptedException e) {
                    // Wurde der wartende Aufrufer unterbrochen, wird sein
                    // Interrupt-Status wiederhergestellt.
                    Thread.currentThread().interrupt();
                    // Ergebnis wird nur zurückgeliefert, wenn kein Interrupt anliegt.
                    return null;
                }
            }
        }
    }

    private synchronized void setResult(final Object result) {
        this.result = result;
    }

    protected synchronized Object getResult() {
        return result;
    }

    static void setResultOf(final BackgroundTask task, final Object result) {
        task.setResult(result);
    }

    static ThreadHolder getHolder(final BackgroundTask task) {
        return task.holder;
    }
}
