/*
 * Binds each all-videos edge to a row showing the cover thumbnail through a blur-tinted
 * transformation, the video title, the node's subtitle, and a formatted duration. The duration
 * label is hidden when the duration is absent. A single RequestOptions built in the constructor is
 * reused for every row.
 */
package com.solritro.m77.component.video;

import android.widget.ImageView;

import api.VideoAggregationListQuery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseApplication;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.ColorBlurTransformation;
import unnamed.ColorResolver;
import unnamed.DurationFormatter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class VideoAggregationAllAdapter extends BaseQuickAdapter<VideoAggregationListQuery.Edge, BaseViewHolder> {
    /**
     * Built once so that binding a row does not create a new transformation. It uses the
     * light_grey_blue color and a 4 dp value converted to pixels.
     */
    private final RequestOptions requestOptions;

    public VideoAggregationAllAdapter(List<VideoAggregationListQuery.Edge> data) {
        super(R.layout.item_video_aggregation_all, data);
        BaseApplication app = BaseApplication.getInstance();
        requestOptions = new RequestOptions().transform(
                new ColorBlurTransformation(app, ColorResolver.resolve(app, R.color.light_grey_blue),
                        AutoSizeUtils.dp2px(app, 4)));
    }

    @Override
    public void convert(BaseViewHolder helper, VideoAggregationListQuery.Edge item) {
        // The title and thumbnail come from the nested video, while the subtitle comes from the
        // node itself.
        VideoAggregationListQuery.Video1 video = item.node().video();
        Glide.with(mContext)
                .load(video.coverImage().thumbnailUrl())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tvTitle, video.title());
        helper.setText(R.id.tvSubscription, item.node().subTitle());
        // Visibility is set in both branches because rows are recycled; otherwise a label hidden
        // for one video would stay hidden for a later video that has a duration. The seconds are
        // narrowed to int before formatting.
        if (video.durationSeconds() == null) {
            helper.setVisible(R.id.tvTime, false);
        } else {
            helper.setVisible(R.id.tvTime, true);
            helper.setText(R.id.tvTime, DurationFormatter.format(video.durationSeconds().intValue()));
        }
    }
}
