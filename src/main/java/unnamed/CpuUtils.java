/*
 * Counts CPU cores. From API 17 on it uses the runtime's available-processor count. Below API 17
 * it takes the larger of that count and the number of cpuN entries under /sys/devices/system/cpu.
 * getCountCpuFiles never returns less than 1.
 */
package unnamed;

import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * Utility class to deal with various CPU properties.
 */
public final class CpuUtils {

    /**
     * Returns the number of available cpu cores.
     */
    public static int getCpuCount() {
        int availableProcesses = Runtime.getRuntime().availableProcessors();
        // 这里主要还是兼容4.1以及以下的动态获取CPU信息
        if (Build.VERSION.SDK_INT < 17) {
            return Math.max(getCountCpuFiles(), availableProcesses);
        } else {
            return availableProcesses;
        }
    }

    /**
     * 看看当前目录下的文件个数，如果有cpu0、cpu1、cpu2，也就是三核，这样读取总体核心数
     */
    public static int getCountCpuFiles() {
        // Listing the directory is a disk read on the calling thread. StrictMode is relaxed around
        // it, and the previous policy is restored in finally even when the listing throws.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();

        File[] cpus = null;

        try {
            File dir = new File("/sys/devices/system/cpu/");
            // The whole name must be "cpu" plus digits, so entries like cpufreq or cpuidle are not
            // counted; cpu0, cpu1 and cpu2 give 3.
            final Pattern cpuNamePattern = Pattern.compile("cpu[0-9]+");

            // 创建一个内部类 统计当前文件夹下面fi文件名称设置匹配好的cpu[0-9]
            cpus = dir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    return cpuNamePattern.matcher(filename).matches();
                }
            });
        } catch (Throwable t) {
            Log.isLoggable("GlideRuntimeCompat", Log.ERROR);
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }

        // listFiles returns null when the directory can't be read, so the count is floored at 1
        // rather than 0.
        return Math.max(1, cpus != null ? cpus.length : 0);
    }
}
