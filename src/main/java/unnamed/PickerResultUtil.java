package unnamed;

import android.content.Intent;

import com.zhihu.matisse.Matisse;

import java.util.List;

/** Reads the result of the image picker (Matisse) that AppUtils2.openImagePicker opens. */
public class PickerResultUtil {

    /** Local paths of the picked images, in pick order. */
    public static List<String> getSelectedPaths(Intent data) {
        return Matisse.obtainPathResult(data);
    }

    /** Whether the user asked for the original images (then they are uploaded uncompressed). */
    public static boolean isOriginal(Intent data) {
        return Matisse.obtainOriginalState(data);
    }
}
