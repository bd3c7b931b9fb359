/*
 * Binds reply notifications into a sectioned quick-adapter list, with one row layout for item type
 * 1. Each row shows the replier's name, relative time and avatar from the payload's detail. It
 * also shows a source text chosen from the detail's target. The same section-mode switch as the
 * applause list controls the g override.
 */
package com.solritro.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.R;
import com.solritro.util.ViewUtil;

import unnamed.ApiModels;
import unnamed.ApplauseItem;
import unnamed.DateUtils;
import unnamed.apm;

public class ReplyAdapter extends BaseSectionMultiItemQuickAdapter<ApplauseItem, BaseViewHolder> {
    private boolean sectionMode;

    public void setSectionMode(boolean sectionMode) {
        this.sectionMode = sectionMode;
    }

    public ReplyAdapter() {
        super(0, null);
        addItemType(1, R.layout.item_reply);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ApplauseItem item) {
        // Nothing to do since it's empty
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplauseItem item) {
        ApiModels.ApplauseBody model = (ApiModels.ApplauseBody) item.t;

        TextView userName = (TextView) helper.getView(R.id.text_username);
        TextView src_content = (TextView) helper.getView(R.id.text_src);
        TextView time = (TextView) helper.getView(R.id.text_reply_time);
        ImageView avatar = (ImageView) helper.getView(R.id.img_reply_avatar);

        userName.setText(model.getDetail().getUser().getName());
        time.setText(DateUtils.formatRelative(model.getDetail().getCreateTime()));

        apm.b(userName.getContext()).a(model.getDetail().getUser().getAvatar().getUrl()).a(avatar);


        ApiModels.Detail detail = model.getDetail();
        // The detail's own content is the fallback. It is replaced only when the target is a
        // PostTarget or a ReplyTarget, so a null target or any other target keeps the content.
        String text = model.getDetail().getContent();

        if (detail.getTarget() instanceof ApiModels.PostTarget) {
            text = ((ApiModels.PostTarget) detail.getTarget()).getText();
        } else if (detail.getTarget() instanceof ApiModels.ReplyTarget) {
            text = ((ApiModels.ReplyTarget) detail.getTarget()).getText();
        }

        // The chosen text goes through ViewUtil.setCommentText with null as its third argument
        // rather than a plain setText.
        ViewUtil.setCommentText(src_content, text, null);
    }

    @Override
    public int g() {
        // With sectionMode false the base result is returned; with it true the result is 1 or 0
        // depending on j().
        return !sectionMode ? super.g() : (j() ? 1 : 0);
    }
}
