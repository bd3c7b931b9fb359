package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;

/** The app's cache (internal and external cache dirs): its size as text, and clearing it. */
public class CacheHelper {

    public static String getCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            size += FileUtils.getLength(context.getExternalCacheDir());
        }
        return com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(size, 2);
    }

    public static void clearCache(Context context) {
        CleanUtils.cleanInternalCache();
        CleanUtils.cleanExternalCache();
    }
}
