/*
 * A Matisse filter for image types that rejects a picked item, with a message, when it exceeds
 * maxSize bytes or is below the minimum dimensions; returning null accepts it.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.InputStream;
import java.util.Set;

/**
 * The image picker's size rule (AppUtils2.openImagePicker): an image must be at least
 * minWidth x minHeight pixels and at most maxSize bytes.
 */
public class CompressConfig extends Filter {
    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public CompressConfig(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return MimeType.ofImage();
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (item.size > maxSize) {
            // Whole megabytes by integer division, e.g. 5242880 gives 5; a limit under 1 MiB shows
            // 0.
            return new IncapableCause("图片不能超过" + (maxSize / (1024 * 1024)) + "M");
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Decodes only the header to get dimensions without loading pixels.
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(item.getContentUri())) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (Exception e) {
            // An image that cannot be opened is accepted, not rejected.
            return null;
        }
        // Unknown dimensions (zero or less) pass.
        if (bounds.outWidth > 0 && bounds.outHeight > 0
                && (bounds.outWidth < minWidth || bounds.outHeight < minHeight)) {
            return new IncapableCause("图片尺寸不能小于" + minWidth + "x" + minHeight);
        }
        return null;
    }
}
