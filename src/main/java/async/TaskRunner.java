package async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the app's background tasks on one worker thread. */
public final class TaskRunner {
    public static final TaskRunner instance = new TaskRunner();
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
