/*
 * Binds each topic search edge to a row showing the topic text with a leading "#" and its mention
 * count. Tapping the row opens the topic list for the topic's name, and each edge's source is cast
 * to AsTopic for these fields.
 */
package com.solritro.m77.component.search.result;

import api.SearchTopicsResultQuery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;
import com.solritro.m77.component.home.TopicListActivity;

import java.util.List;

public class TopicResultAdapter extends BaseQuickAdapter<SearchTopicsResultQuery.Edge, BaseViewHolder> {
    public TopicResultAdapter(List data) {
        super(R.layout.item_search_topic_result, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchTopicsResultQuery.Edge item) {
        helper.setText(R.id.tvContent, "#" + item.node().text());
        SearchTopicsResultQuery.AsTopic asTopic = (SearchTopicsResultQuery.AsTopic) item.node().source();
        helper.setText(R.id.tvComments, asTopic.mentionedCount() + " 讨论");
        helper.itemView.setOnClickListener(v -> TopicListActivity.start(mContext, asTopic.name()));

    }
}
