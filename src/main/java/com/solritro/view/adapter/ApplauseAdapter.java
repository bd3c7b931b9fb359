/*
 * Binds applause entries into a sectioned quick-adapter list. Item type 1 uses one row layout, and
 * section heads draw nothing. Each row casts the item's payload to an ApplauseBody and fills the
 * nickname, content, relative time and avatar from its detail. A section-mode flag set by the
 * caller switches the g override between the base result and a 0 or 1 taken from j.
 */
package com.solritro.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.R;

import unnamed.ApiModels;
import unnamed.ApplauseItem;
import unnamed.DateUtils;
import unnamed.apm;

public class ApplauseAdapter extends BaseSectionMultiItemQuickAdapter<ApplauseItem, BaseViewHolder> {

    private boolean sectionMode;

    public void setSectionMode(boolean sectionMode) {
        this.sectionMode = sectionMode;
    }

    public ApplauseAdapter() {
        // The head layout id is 0 and there is no initial data; rows arrive later, and only item
        // type 1 has a layout.
        super(0, null);

        addItemType(1, R.layout.item_square_post);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ApplauseItem item) {

    }

    @Override
    protected void convert(BaseViewHolder helper, ApplauseItem item) {
        ApiModels.ApplauseBody model = (ApiModels.ApplauseBody) item.t;

        TextView userName = (TextView) helper.getView(R.id.text_nickname);
        TextView content = (TextView) helper.getView(R.id.text_content);
        TextView time = (TextView) helper.getView(R.id.text_time);
        ImageView avatar = (ImageView) helper.getView(R.id.img_avatar);

        userName.setText(model.getDetail().getUser().getName());
        content.setText(model.getDetail().getContent());
        time.setText(DateUtils.formatRelative(model.getDetail().getCreateTime()));

        apm.b(userName.getContext()).a(model.getDetail().getUser().getAvatar().getUrl()).a(avatar);
    }

    @Override
    public int g() {
        // With sectionMode false the base behavior is kept; with it true the result is 1 when j()
        // is true and 0 otherwise.
        return  !sectionMode ? super.g() : (j() ? 1 : 0);
    }
}
