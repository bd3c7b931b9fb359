package unnamed;

import api.VideoAggregationListQuery;
import api.VideoAggregationQuery;

import java.io.Serializable;

/**
 * What a share passes on: title, description, image and the link to open. Travels to the video
 * player as the "shareInfo" extra.
 */
public class ShareData implements Serializable {
    public final String title;
    public final String description;
    public final String imageUrl;
    public final String url;

    public ShareData(String title, String description, String imageUrl, String url) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    /**
     * Null when the video has no share info.
     */
    public static ShareData from(VideoAggregationQuery.ShareInfo info) {
        return info == null ? null : new ShareData(info.title(), info.description(), info.imageUrl(), info.url());
    }

    public static ShareData from(VideoAggregationListQuery.ShareInfo info) {
        return info == null ? null : new ShareData(info.title(), info.description(), info.imageUrl(), info.url());
    }
}
