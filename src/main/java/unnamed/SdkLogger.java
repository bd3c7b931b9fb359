/*
 * A lazily created singleton logger that sends each message to LogDispatcher and, for levels in
 * the file mask, to a LogWriter that wraps one shared FileLogWriter. Levels are single bits (debug
 * 1, verbose 2, info 4, warn 8, error 16). The first message after the instance is created is
 * preceded by a level-32 header built from PathUtil header text and the SDK version.
 */
package unnamed;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class SdkLogger {
    /**
     * Set when the instance is first built and kept until a non-empty header is written, so an
     * empty header is retried on the next message.
     */
    public static boolean headerPending = false;
    public LogWriter logWriter;
    public static volatile SdkLogger instance;
    /**
     * Built during class initialization, so the log file location is chosen once through
     * getLogFile and stays fixed for the process.
     */
    public static final FileLogWriter fileLogWriter = new FileLogWriter(
            getLogFile(),
            LogConfig.blockCount,
            LogConfig.blockSize,
            LogConfig.bufferSize,
            LogConfig.tracerName,
            LogConfig.flushInterval,
            0xA,
            LogConfig.fileExtension,
            LogConfig.keepPeriod
    );

    public SdkLogger() {
        logWriter = new LogWriter(fileLogWriter);
    }

    /**
     * Double-checked locking on the volatile instance field, so only one instance is constructed.
     */
    public static SdkLogger getInstance() {
        if (instance == null) {
            synchronized (SdkLogger.class) {
                if (instance == null) {
                    instance = new SdkLogger();
                    headerPending = true;
                }
            }
        }
        return instance;
    }


    public static final void warn(String tag, String msg) {
        getInstance().log(8, tag, msg, null);
    }

    public static final void error(String tag, String msg) {
        getInstance().log(16, tag, msg, null);
    }

    public static final void errorWithThrowable(String tag, String msg, Throwable throwable) {
        getInstance().log(16, tag, msg, throwable);
    }

    public static final void info(String tag, String msg) {
        getInstance().log(4, tag, msg, null);
    }

    public static final void verbose(String tag, String msg) {
        getInstance().log(2, tag, msg, null);
    }


    /**
     * Uses external storage when its available size exceeds LogConfig.minFreeSpace; missing
     * storage info, too little space or any throwable falls back to the internal directory.
     */
    public static File getLogFile() {
        String logFileName = LogConfig.logDirName;

        boolean isInternalMemoryEnabled = false;

        try {
            StorageInfo storageInfo = StorageProvider.getExternalStorageInfo();
            if (storageInfo != null) {
                long freeSpace = storageInfo.getAvailableSize();
                if (freeSpace > LogConfig.minFreeSpace) {
                    isInternalMemoryEnabled = true;
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        if (isInternalMemoryEnabled) {
            return new File(Environment.getExternalStorageDirectory(), logFileName);
        } else {
            return new File(PathUtil.getInternalDir(), logFileName);
        }
    }


    public static final void debug(String tag, String msg) {
        getInstance().log(1, tag, msg, null);
    }

    public void log(int level, String tag, String msg, Throwable throwable) {
        // Log the header information when the first log message is written
        if (headerPending) {
            String header = PathUtil.getHeaderInfo();
            if (!TextUtils.isEmpty(header)) {
                String versionHeader = header + " SDK_VERSION:3.3.5.lite";
                // If no writer exists, the method returns here, so both the header and this
                // message are dropped, even from LogDispatcher.
                if (logWriter == null) return;

                // Log the version header to both outputs
                LogDispatcher.instance.write(32, Thread.currentThread(), System.currentTimeMillis(), "openSDK_LOG", versionHeader, null);
                logWriter.write(32, Thread.currentThread(), System.currentTimeMillis(), "openSDK_LOG", versionHeader, null);

                // Mark header logging as complete
                headerPending = false;
            }
        }

        // Dispatch every message
        LogDispatcher.instance.write(level, Thread.currentThread(), System.currentTimeMillis(), tag, msg, throwable);

        // Write to file only for levels enabled in the file level mask
        if (!BitFlags.containsFlag(LogConfig.fileLogLevel, level)) return;
        LogWriterBase writer = logWriter;
        if (writer == null) {
            return;
        }
        writer.write(level, Thread.currentThread(), System.currentTimeMillis(), tag, msg, throwable);
    }
}
