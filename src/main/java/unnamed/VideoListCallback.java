package unnamed;

import api.VideoAggregationListQuery;

import com.solritro.m77.component.video.VideoAggregationActivity;

/**
 * Pages the all-videos list (getVideoList) into the page's adapter; the cursor is the page's
 * endCursor, which its next load-more sends.
 */
public class VideoListCallback implements ApiPageLoader.PagedQuery<VideoAggregationListQuery.Edge, VideoAggregationListQuery.Edge> {
    public final VideoAggregationActivity activity;

    public VideoListCallback(VideoAggregationActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getApiName() {
        return "data.getVideoList";
    }

    @Override
    public void setCursor(String cursor) {
        activity.endCursor = cursor;
    }

    @Override
    public String getCursor() {
        return activity.endCursor;
    }

    @Override
    public VideoAggregationListQuery.Edge parseItem(VideoAggregationListQuery.Edge edge) {
        return edge;
    }
}
