/*
 * Binds grid entries for the billboard screen. Each SectionMultiEntity's BillboardItemData fills a
 * card with its name, fan and rank text, a formatted daily count, and a rounded cover image sized
 * from half the screen width. Section headers go through an empty convertHead, so they display
 * nothing.
 */
package com.solritro.m77.component.billboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.solritro.m77.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import unnamed.RoundedCornersTransform2;
import unnamed.BillboardItemData;

public class BillboardAdapter extends BaseSectionMultiItemQuickAdapter<SectionMultiEntity<BillboardItemData>, BaseViewHolder> {
    public BillboardAdapter() {
        // Passes a section header layout id of 0 and no initial data; only item type 0 is given a
        // layout.
        super(0, null);
        addItemType(0, R.layout.layout_billboard_item);
    }

    /**
     * Counts below 10000 are appended unchanged after the fixed prefix. Larger counts become tens
     * of thousands with one decimal and a "w" suffix; for example, 12345 gives " 1.2w".
     */
    public final String formatViewCount(Integer todayCount) {
        StringBuilder builder = new StringBuilder("今日打榜");
        if (todayCount < 10000) {
            builder.append(todayCount);
        } else {
            builder.append(String.format(" %.1fw", (todayCount * 1.0f / 10000)));
        }
        return builder.toString();
    }

    @Override
    public void convert(BaseViewHolder helper, SectionMultiEntity<BillboardItemData> item) {
        helper.<TextView>getView(R.id.tvRankItem).setText(item.t.itemName());
        helper.<TextView>getView(R.id.tvFansInfo).setText(item.t.fansInformation());
        helper.<TextView>getView(R.id.tvRankInfo).setText(item.t.rankInformation());
        helper.<TextView>getView(R.id.tvViewCount).setText(formatViewCount(item.t.viewedCount()));

        View coverView = helper.getView(R.id.layoutCover);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) coverView.getLayoutParams();
        // Two cards per row share the screen width minus 24 dp. If 24 dp is 72 px on a 1080-pixel
        // screen, the width is 504 and the height is 504 * 110 / 163 = 340.
        params.width = (ScreenUtils.getAppScreenWidth() - AutoSizeUtils.dp2px(mContext, 24)) / 2;
        params.height = params.width * 110 / 163;
        coverView.setLayoutParams(params);

        ImageView appView = helper.getView(R.id.ivApp);
        RequestOptions options = new RequestOptions().transform(new RoundedCornersTransform2(AutoSizeUtils.dp2px(mContext, 8), 0));
        Glide.with(mContext)
                .load(item.t.coverImageUrl())
                .apply(options)
                .into(appView);
    }

    @Override
    public void convertHead(BaseViewHolder helper, SectionMultiEntity<BillboardItemData> item) {

    }
}
