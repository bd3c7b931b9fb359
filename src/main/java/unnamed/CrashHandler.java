/*
 * Installs itself as the default uncaught-exception handler, writes each crash's stack trace with
 * app and device details to a timestamped file in the app's files directory, and then passes the
 * crash to the handler that was installed before it. init has to run early and once, so that the
 * earlier handler is captured before this object replaces it. init also starts the upload service.
 * getCrashLogFiles lists the stored logs by absolute path.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.solritro.m77.component.base.BaseApplication;
import com.solritro.m77.service.UploadCrashLogFilesService;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance = new CrashHandler();
    public Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * This is evaluated when the class loads, so the application instance must already exist by
     * the time CrashHandler is first touched.
     */
    public static final String crashLogDir = BaseApplication.getInstance().getFilesDir().getAbsolutePath() +
            File.separator + "/CrashLog/";

    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * Must be called only once. A second call would capture this object as defaultHandler, and the
     * handler would then delegate to itself.
     */
    public void init(Context context) {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        //启动文件上传服务
        UploadCrashLogFilesService.startUpload(context);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // The log is written before delegating, because the previous handler may end the process.
        // When there was no previous handler, the crash goes no further than this method.
        saveCrashLog(e);
        e.printStackTrace();
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }

    /**
     * The directory is created on demand and the file is named from a timestamp with one-second
     * resolution. FileWriter truncates an existing file, so two crashes in the same second leave
     * only the later log. Any failure, including a package lookup error from writeDeviceInfo, is
     * logged and that crash record is lost.
     */
    public final void saveCrashLog(Throwable crashLog) {
        File dir = new File(crashLogDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        long current = System.currentTimeMillis();
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formatDataTime = dataFormat.format(new Date(current));
        File file = new File(crashLogDir + "wv_crash" + formatDataTime + ".trace");
        try {
            PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(file)));
            pw.println(formatDataTime);
            writeDeviceInfo(pw);
            pw.println();
            crashLog.printStackTrace(pw);
            pw.close();
        } catch (Exception e) {
            Logger.error("WvCrashHandler", "dump crash info failed");
        }
    }

    /**
     * Throws if the package manager cannot resolve the app's own package, and saveCrashLog handles
     * that. On API 21 and later it prints every supported ABI. Older systems print only the single
     * CPU_ABI value.
     */
    public final void writeDeviceInfo(PrintWriter pw) throws PackageManager.NameNotFoundException {
        Context context = BaseApplication.getInstance();
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        pw.print("App Version: ");
        pw.print(pi.versionName);
        pw.print("_");
        pw.println(pi.versionCode);

        pw.print("OS Version: ");
        pw.print(Build.VERSION.RELEASE);
        pw.print("_");
        pw.println(Build.VERSION.SDK_INT);

        pw.print("Vendor: ");
        pw.println(Build.MANUFACTURER);

        pw.print("Model: ");
        pw.println(Build.MODEL);

        pw.print("CPU ABI: ");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            pw.println(Arrays.toString(Build.SUPPORTED_ABIS));
        } else {
            pw.println(Build.CPU_ABI);
        }

    }

    /**
     * Returns an empty list when the directory is missing or is not a directory. Otherwise it
     * returns every entry, files and subdirectories alike, in the order listFiles gives them.
     */
    public List<String> getCrashLogFiles() {
        List<String> crashLogFiles = new ArrayList<>();
        File file = new File(crashLogDir);
        if (!file.exists() || !file.isDirectory()) return crashLogFiles;

        File[] files = file.listFiles();
        for (File f : files) {
            crashLogFiles.add(f.getAbsolutePath());
        }

        return crashLogFiles;
    }
}
