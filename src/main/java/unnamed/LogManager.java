package unnamed;

import com.solritro.m77.log.LogEvent;

/**
 * Queues an event built with Analytics.createEvent/buildEvent for upload.
 */
public class LogManager {
    private static final LogManager INSTANCE = new LogManager();

    public static LogManager getInstance() {
        return INSTANCE;
    }

    public void log(LogEvent event) {
        Analytics.getInstance().add(event);
    }
}
