package unnamed;

import android.view.ViewGroup;

import com.solritro.m77.view.mulimage.MediaEntity;

import java.util.List;

/**
 * Taps on a list row that shows media (ViewUtil.setupImageGrid): a tap on one image or video, and
 * a tap on the row elsewhere.
 */
public interface MediaClickListener {
    /**
     * @param position  the tapped entry in {@code media}
     * @param container the view holding the media (shared-element source)
     */
    void onMediaClick(int position, List<MediaEntity> media, ViewGroup container);

    /**
     * @param position the row's adapter position; rows with nothing to open ignore it
     */
    default void onItemClick(int position) {
    }
}
