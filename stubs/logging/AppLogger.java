package logging;

import java.util.logging.Logger;

/** Stand-in for Firebase Performance's AndroidLogger: one shared logger writing to java.util.logging. */
public class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();
    private final Logger logger = Logger.getLogger(AppLogger.class.getName());

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        logger.info(message);
    }
}
