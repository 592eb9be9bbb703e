package async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

/** Runs a task and hands its result (null if it failed) to the callback on the handler's thread, the main one by default. */
public final class RunnerTask implements Runnable {
    public final Callable task;
    public final WeakActivityCallback callback;
    public final Handler handler;

    public RunnerTask(Callable task, WeakActivityCallback callback, Handler handler) {
        this.task = task;
        this.callback = callback;
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    @Override
    public void run() {
        Object result = null;
        try {
            result = task.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Object taskResult = result;
        handler.post(() -> callback.onComplete(taskResult));
    }
}
