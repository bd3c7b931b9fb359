/*
 * Binds system notices as rows that show a time, an icon from the node's icon URL and a rich-text
 * message whose links respond to taps. Icon taps go through the library's child-click mechanism.
 * Unlike the other message adapters, it sets no preload count.
 */
package com.solritro.m77.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import api.MessageQuery;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;

import unnamed.DateFormatter;
import unnamed.EdgeSectionItem;
import com.bumptech.glide.Glide;
import android.text.method.LinkMovementMethod;
import unnamed.RichFormatTextUtil;

public class SystemNoticeAdapter extends BaseSectionMultiItemQuickAdapter<EdgeSectionItem, BaseViewHolder> {
	public boolean customLoadMore;

	@Override
	public int getLoadMoreViewCount() {
		// customLoadMore starts false, so the base class computes the footer count unless the
		// field is assigned.
		if (!customLoadMore) {
			return super.getLoadMoreViewCount();
		}
		if (!isLoadMoreEnable()) {
			return 0;
		}
		return 1;
	}

	public SystemNoticeAdapter() {
		// No layout is given here; item type 1 maps to the system-notice layout.
		super(0, null);
		addItemType(1, R.layout.layout_item_system_notice);
	}

	@Override
	public void convertHead(BaseViewHolder helper, EdgeSectionItem item) {

	}

	@Override
	public void convert(BaseViewHolder helper, EdgeSectionItem item) {
		helper.addOnClickListener(R.id.ivHead);
		final MessageQuery.Edge edge = item.t;
		final MessageQuery.Node node = edge.node();
		((TextView) helper.getView(R.id.tvDate)).setText(DateFormatter.formatTime(node.createdAt()));
		//系统消息
		final ImageView imageView = helper.getView(R.id.ivHead);
		// A null URL and an empty URL both count as missing and take the else branch.
		if (!TextUtils.isEmpty(edge.node().iconUrl())) {
			Glide.with(imageView.getContext()).load(edge.node().iconUrl()).into(imageView);
		} else {
			// A null model cancels any earlier load and leaves the view empty.
			Glide.with(imageView.getContext()).load((String) null).into(imageView);
		}
		TextView textView = helper.getView(R.id.tvContent);
		textView.setText(RichFormatTextUtil.toSpannable(node.message(), mContext));
		// LinkMovementMethod lets any clickable spans in the converted text respond to taps, which
		// plain setText alone does not do.
		textView.setMovementMethod(LinkMovementMethod.getInstance());
	}
}
