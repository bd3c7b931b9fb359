package unnamed;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import api.PostQuery;
import api.type.DisplayType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solritro.m77.component.common.ImageViewerActivity;
import com.solritro.m77.component.main.VideoPlayActivity;
import com.solritro.m77.util.ViewUtil;
import com.solritro.m77.view.mulimage.MediaEntity;

import java.util.ArrayList;

import java.util.List;

/**
 * Applies a reaction change made elsewhere (post detail, image viewer) to the rows of a list.
 */
public class ItemUpdater {

    /**
     * The row whose item has the reacted target's exId takes the new reaction state, and is
     * redrawn.
     */
    public static void updateReaction(List<ExpandableItem> items, ReactionInfo info, BaseQuickAdapter adapter) {
        if (items == null || info == null || info.getTargetExId() == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            ExpandableItem item = items.get(i);
            if (item.getReactionInfo() != null && info.getTargetExId().equals(item.getReactionInfo().getTargetExId())) {
                item.setReactionInfo(info);
                adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
            }
        }
    }

    /**
     * Shows a post's images in its media grid (post detail); a tap opens the image viewer at the
     * tapped image.
     */
    public static void bindImages(PostQuery.GetPost post, RecyclerView media, DisplayType displayType) {
        List<MediaEntity> medias = MediaEntity.fromObjectList(post.images());
        if (medias == null || medias.isEmpty()) {
            return;
        }
        ViewUtil.setupImageGrid(media, (position, items, container) ->
                ImageViewerActivity.start((Activity) media.getContext(), items, position), medias, displayType, 0);
    }

    /**
     * Shows a post's video as its cover in the media grid; a tap plays it.
     */
    public static void bindVideo(PostQuery.GetPost post, RecyclerView media, DisplayType displayType) {
        List<MediaEntity> medias = new ArrayList<>();
        for (PostQuery.Video video : post.videos()) {
            PostQuery.CoverImage cover = video.coverImage();
            medias.add(new MediaEntity(cover != null ? cover.url() : null, cover != null ? cover.midSizeUrl() : null,
                    cover != null ? cover.thumbnailUrl() : null, null,
                    video.url(), video.exId(), null, true));
        }
        if (medias.isEmpty()) {
            return;
        }
        ViewUtil.setupImageGrid(media, (position, items, container) ->
                VideoPlayActivity.launch(media.getContext(), items.get(position).getCoverUrl(),
                        items.get(position).getUrl(), null, items.get(position).getPreviewUrl()), medias, displayType, 0);
    }
}
