package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.solritro.m77.log.LogEvent;
import com.solritro.m77.log.LogEventService;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own event log. Events are queued in memory; LogEventService, started when the first
 * screen registers, takes them with pollEvents every 30 s and uploads them (UploadLogMutation),
 * putting them back with addEvents when the upload fails.
 */
public class Analytics {
    /**
     * event_type of the events the app logs by name.
     */
    public static final String EVENT_TYPE = "track";

    private static final Analytics INSTANCE = new Analytics();

    private final List<LogEvent> events = new ArrayList<>();
    private boolean uploadStarted;

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public LogEvent createEvent(String eventName, LogEvent.Data data) {
        return new LogEvent(EVENT_TYPE, eventName, data);
    }

    public LogEvent buildEvent(String eventName, LogEvent.Data data) {
        return createEvent(eventName, data);
    }

    public void logEvent(String eventName, LogEvent.Data data) {
        add(createEvent(eventName, data));
    }

    public void log(String eventName, LogEvent.Data data) {
        logEvent(eventName, data);
    }

    public void track(String eventName, LogEvent.Data data) {
        logEvent(eventName, data);
    }

    public synchronized void add(LogEvent event) {
        events.add(event);
    }

    /**
     * Takes every queued event, oldest first, and empties the queue.
     */
    public synchronized List<LogEvent> pollEvents() {
        List<LogEvent> polled = new ArrayList<>(events);
        events.clear();
        return polled;
    }

    /**
     * Puts events back at the head of the queue (a failed upload), keeping their order.
     */
    public synchronized void addEvents(List<LogEvent> list) {
        events.addAll(0, list);
    }

    /**
     * Called by every screen in onCreate; the first one starts the periodic upload.
     */
    public synchronized void register(Activity activity) {
        if (uploadStarted) {
            return;
        }
        uploadStarted = true;
        LogEventService.enqueueLogUpload(activity.getApplicationContext(), new Intent());
    }

    /**
     * The process is ending: a later register starts the upload again.
     */
    public synchronized void unregister() {
        uploadStarted = false;
    }
}
