/*
 * Binds each hot video to a card in the horizontal list: the cover thumbnail with a blur-tinted
 * transformation, the title in tvName, the item's subtitle, and a duration label that is hidden
 * when no duration is given. The constructor builds a single RequestOptions that every card
 * reuses.
 */
package com.solritro.m77.component.video;

import android.widget.ImageView;

import api.VideoAggregationQuery;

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

public class VideoAggregationHotAdapter extends BaseQuickAdapter<VideoAggregationQuery.HotVideo, BaseViewHolder> {
    /**
     * Created once per adapter with the light_grey_blue tint and a 4 dp value in pixels, so
     * binding a card allocates no new transformation.
     */
    private final RequestOptions requestOptions;

    public VideoAggregationHotAdapter(List<VideoAggregationQuery.HotVideo> data) {
        super(R.layout.item_video_aggregation_hot, data);
        BaseApplication app = BaseApplication.getInstance();
        requestOptions = new RequestOptions().transform(
                new ColorBlurTransformation(app, ColorResolver.resolve(app, R.color.light_grey_blue),
                        AutoSizeUtils.dp2px(app, 4)));
    }

    @Override
    public void convert(BaseViewHolder helper, VideoAggregationQuery.HotVideo item) {
        VideoAggregationQuery.Video1 video = item.video();
        Glide.with(mContext)
                .load(video.coverImage().thumbnailUrl())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tvName, video.title());
        // The subtitle is read from the hot item, not from its nested video.
        helper.setText(R.id.tvSubscription, item.subTitle());
        // Both branches set visibility so a recycled card does not keep the previous card's hidden
        // or visible state. The seconds are cast to int for DurationFormatter.
        if (video.durationSeconds() == null) {
            helper.setVisible(R.id.tvTime, false);
        } else {
            helper.setVisible(R.id.tvTime, true);
            helper.setText(R.id.tvTime, DurationFormatter.format(video.durationSeconds().intValue()));
        }
    }
}
