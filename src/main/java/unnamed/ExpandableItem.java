package unnamed;

import api.type.DisplayType;

import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.solritro.m77.view.ExpandableTextView;
import com.solritro.m77.view.mulimage.MediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A list row over one API object ({@code t}: a timeline edge, a VIP record ...) with what the
 * lists add to it: the item's exId, its reaction state, its media, the comments shown under it,
 * the post layout, and whether the row's text is expanded. Item type 1 is a post, 2 an ad.
 */
public class ExpandableItem extends SectionMultiEntity<Object> implements ExpandableTextView.ExpandState {
    public static final int TYPE_POST = 1;
    public static final int TYPE_AD = 2;

    public int itemType;
    public String exId;
    public String adId;
    public AdItem adData;
    public ReactionInfo reactionInfo;
    public List<MediaEntity> mediaList;
    public List<CommentItem2> comments;
    public DisplayType displayType;
    public boolean expanded;

    public ExpandableItem(Object t) {
        this(TYPE_POST, t);
    }

    public ExpandableItem(int itemType, Object t) {
        super(t);
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getExId() {
        return exId;
    }

    public void setExId(String exId) {
        this.exId = exId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    /**
     * The ad an ad row shows (its {@code t} is the pool's AdHandler); null for other rows.
     */
    public AdItem getAdData() {
        return adData;
    }

    public ReactionInfo getReactionInfo() {
        return reactionInfo;
    }

    public void setReactionInfo(ReactionInfo reactionInfo) {
        this.reactionInfo = reactionInfo;
    }

    public List<MediaEntity> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<MediaEntity> mediaList) {
        this.mediaList = mediaList;
    }

    /**
     * Appends to the media, starting a list when there is none.
     */
    public void addMediaList(List<MediaEntity> media) {
        if (mediaList == null) {
            mediaList = new ArrayList<>();
        }
        if (media != null) {
            mediaList.addAll(media);
        }
    }

    public List<CommentItem2> getComments() {
        return comments;
    }

    public void setComments(List<CommentItem2> comments) {
        this.comments = comments;
    }

    public DisplayType getDisplayType() {
        return displayType;
    }

    public void setDisplayType(DisplayType displayType) {
        this.displayType = displayType;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
