/*
 * Checks that CrashHandler.uncaughtException writes exactly one crash log, holding the app version
 * line and the exception's message, then hands the same exception object to the handler kept in
 * defaultHandler.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An uncaught exception is written to a crash trace file (with the device lines) before it goes on
 * to the handler that was there before CrashHandler.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void uncaughtExceptionIsSavedThenPassedOn() throws Exception {
        CrashHandler handler = CrashHandler.getInstance();
        AtomicReference<Throwable> passedOn = new AtomicReference<>();
        // A recorder stands in as the previous handler, so the exception is captured instead of
        // going on further.
        handler.defaultHandler = (t, e) -> passedOn.set(e);
        // Old crash logs are deleted first, so afterwards the count is exactly the one file this
        // call writes.
        for (String path : handler.getCrashLogFiles()) {
            new File(path).delete();
        }
        RuntimeException crash = new RuntimeException("boom in the test");

        handler.uncaughtException(Thread.currentThread(), crash);

        List<String> files = handler.getCrashLogFiles();
        assertEquals(1, files.size());
        String trace = new String(Files.readAllBytes(new File(files.get(0)).toPath()), StandardCharsets.UTF_8);
        assertTrue(trace, trace.contains("App Version: ") && trace.contains("boom in the test"));
        assertSame(crash, passedOn.get());
    }
}
