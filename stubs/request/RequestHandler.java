package request;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the consent SDK's requester: runs consent updates on its own thread. */
public final class RequestHandler {
    public final Executor executor = Executors.newSingleThreadExecutor();
}
