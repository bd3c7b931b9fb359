package unnamed;

import com.blankj.utilcode.util.SPUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers on the device which videos of the all-videos page were opened.
 */
public class VideoViewRecorder {
    public static final String STORE = "sp_video_views";
    public static final String KEY = "viewed";

    public static void record(String exId) {
        if (exId == null) {
            return;
        }
        SPUtils store = SPUtils.getInstance(STORE);
        Set<String> viewed = new HashSet<>(store.getStringSet(KEY, new HashSet<>()));
        viewed.add(exId);
        store.put(KEY, viewed);
    }
}
