package unnamed;

import android.graphics.BitmapFactory;

import api.type.DisplayType;

import java.util.List;

/**
 * The layout a post or diary is shown with, from its images: one image by its shape (wider,
 * taller or square), several by their count.
 */
public class DisplayTypeFactory {

    public static DisplayType fromSize(int width, int height) {
        if (width > height) {
            return DisplayType.ONE_HORIZONTAL_IMAGE;
        } else if (width < height) {
            return DisplayType.ONE_VERTICAL_IMAGE;
        }
        return DisplayType.ONE_SQUARE_IMAGE;
    }

    public static DisplayType forImageCount(int count) {
        switch (count) {
            case 0:
                return DisplayType.TEXT_ONLY;
            case 1:
                return DisplayType.ONE_SQUARE_IMAGE;
            case 2:
                return DisplayType.TWO_IMAGE;
            case 3:
                return DisplayType.THREE_IMAGE;
            case 4:
                return DisplayType.FOUR_IMAGE;
            default:
                return DisplayType.MORE_IMAGES;
        }
    }

    /**
     * Uploaded images: a single one is measured from its local file (square when it can't be
     * read), more go by count.
     */
    public static DisplayType forImages(List<ImageUploader.UploadResult> images) {
        if (images == null || images.size() != 1) {
            return forImageCount(images == null ? 0 : images.size());
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(images.get(0).imagePath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return DisplayType.ONE_SQUARE_IMAGE;
        }
        return fromSize(options.outWidth, options.outHeight);
    }
}
