/*
 * Binds each `TopicMentionItem` to a topic row showing its name and forwards a tap on the row to
 * the listener set through `setOnClickTopicListener`; `SearchTopicActivity` sets it to its
 * `selectTopic`. A null item is reported to Bugly and its row is not bound.
 */
package com.solritro.m77.component.publish;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.model.WvException;

import unnamed.TopicMentionItem;

public class TopicAdapter extends BaseQuickAdapter<TopicMentionItem, BaseViewHolder> {

  private SearchTopicActivity.TopicSelectListener listener;

  public TopicAdapter() {
    // Rows are inflated from `layout_item_topic`, and the adapter starts with null data.
    super(R.layout.layout_item_topic, null);
  }

  @Override
  public void convert(BaseViewHolder helper, final TopicMentionItem item) {
    if (item == null) {
      CrashReport.postCatchedException(new WvException("topic数据错误，为null"));
      return;
    }
    helper.setText(R.id.tv_name, item.getName());
    // The click handler captures this row's item, so a tap always reports the topic the row was
    // last bound to.
    helper
        .getView(R.id.llTopicParent)
        .setOnClickListener(
            v -> {
              if (listener == null) {
                CrashReport.postCatchedException(new WvException("搜索话题页面没有设置点击listener"));
              }
              listener.onTopicSelected(item);
            });
  }

  public void setOnClickTopicListener(SearchTopicActivity.TopicSelectListener listener) {
    this.listener = listener;
  }
}
