/*
 * Adapter for the topic suggestion list: it starts with no data and shows each name string in
 * topic_item's topicName view.
 */
package com.solritro.topic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.R;

public class TopicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

  public TopicAdapter() {
      super(R.layout.topic_item, null);
  }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String t) {
      baseViewHolder.setText(R.id.topicName, t);
    }
}
