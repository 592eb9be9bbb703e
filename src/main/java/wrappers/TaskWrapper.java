package wrappers;

/** A runnable handed to the executor; kind tells the wrapped work apart. */
public final class TaskWrapper implements Runnable {
    public final int kind;
    public final Runnable runnable;

    public TaskWrapper(int kind, Runnable runnable) {
        this.kind = kind;
        this.runnable = runnable;
    }

    /**
     * Only delegates; kind is not used when running.
     */
    @Override
    public void run() {
        runnable.run();
    }
}
