/*
 * Draws SearchRecommendAdapter's user recommendations (view type 3): the recommendation's text and
 * its icon, loaded from iconUrl with Glide. The binding is the same as for topic recommendations;
 * only the view type differs.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.solritro.m77.R;
import api.GetSearchRecommendationsQuery;

/**
 * A recommendation row of SearchRecommendAdapter for a user (view type 3): its icon and text.
 */
public class UserItemProvider extends BaseItemProvider<Object, BaseViewHolder> {

    @Override
    public int viewType() {
        return 3;
    }

    @Override
    public int layout() {
        return R.layout.item_search_recommend;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        // The adapter's items are typed Object, so any item routed to view type 3 must be a
        // GetSearchRecommendation, or this cast throws ClassCastException.
        GetSearchRecommendationsQuery.GetSearchRecommendation recommendation = (GetSearchRecommendationsQuery.GetSearchRecommendation) data;
        helper.setText(R.id.tv_text, recommendation.text());
        // The search icon shows while the icon loads and when iconUrl is null.
        Glide.with(mContext).load(recommendation.iconUrl()).placeholder(R.drawable.search_ic_search).into((ImageView) helper.getView(R.id.iv_icon));
    }
}
