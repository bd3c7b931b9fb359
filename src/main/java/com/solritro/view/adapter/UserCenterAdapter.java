/*
 * Binds a user's activity timeline into a sectioned quick-adapter list, with one row layout for
 * item type 1 and empty section heads. Each row reads its payload type and fills a mark label, its
 * background, time and content for posts, diaries and milestones. Only posts that have images get
 * an image grid. The caller sets the image click listener and the section-mode switch, which
 * controls the g override as in the other sectioned adapters.
 */
package com.solritro.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.R;
import com.solritro.util.ViewUtil;

import java.util.List;

import unnamed.DateUtils;
import unnamed.ImageClickListener;
import unnamed.SquareSectionItem;
import unnamed.UserCenterItemType;
import unnamed.UserCenterModel;

public class UserCenterAdapter extends BaseSectionMultiItemQuickAdapter<SquareSectionItem, BaseViewHolder> {


    private ImageClickListener imageClickListener;

    private boolean sectionMode;

    public void setSectionMode(boolean sectionMode) {
        this.sectionMode = sectionMode;
    }

    public void setOnImageClickListener(ImageClickListener listener) {
        this.imageClickListener = listener;
    }

    public UserCenterAdapter() {
        // Defaults to head layout 0 and no initial data.
        this(0, null);
    }

    public UserCenterAdapter(int sectionHeadResId, List data) {
        super(sectionHeadResId, data);

        addItemType(1, R.layout.item_user_center);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SquareSectionItem item) {

    }

    @Override
    protected void convert(BaseViewHolder helper, SquareSectionItem item) {
        UserCenterModel.Item userCenterItem = (UserCenterModel.Item) item.t;

        TextView mark = (TextView) helper.getView(R.id.text_mark);
        TextView time = (TextView) helper.getView(R.id.text_center_time);
        TextView content = (TextView) helper.getView(R.id.text_content);

        RecyclerView grid = (RecyclerView) helper.getView(R.id.grid_images);

        // Hidden on every row first, so only a post with images shows the grid.
        grid.setVisibility(View.GONE);

        // A payload type outside these three leaves mark, time and content as the recycled row
        // last had them.
        if(userCenterItem.getPayload().getType() == UserCenterItemType.POST){
            mark.setText("\u65f6\u65f6");
            mark.setBackgroundResource(R.drawable.bg_shape_userpage_shishi);
            UserCenterModel.Post model = (UserCenterModel.Post) userCenterItem.getPayload().getData();
            // Posts show an absolute date, while milestones below show a relative time.
            time.setText(DateUtils.formatDate(model.getTime()));
            content.setText(model.getContent());

            List<UserCenterModel.Image> images = model.getImages();
            if(images==null || images.size() == 0){
                return;
            }
            // The index passed is helper.e() minus one, whereas the square list passes helper.e()
            // unchanged; also unlike there, setExpanded is not called on the result.
            ViewUtil.setupImageGrid(grid, imageClickListener, item.getImages(), item.getThumbs(), model.getType(), helper.e() - 1);
        } else if (userCenterItem.getPayload().getType() == UserCenterItemType.DIARY){
            // Diary entries only get their mark text. Background, time and content are cleared in
            // this branch.
            mark.setText("\u65e5\u8bb0");
            mark.setBackgroundResource(0);
            time.setText("");
            content.setText("");
        } else if (userCenterItem.getPayload().getType() == UserCenterItemType.MILESTONE){
            mark.setText("\u91cc\u7a0b\u7891");
            mark.setBackgroundResource(R.drawable.bg_shape_userpage_milestone);
            UserCenterModel.Milestone model = (UserCenterModel.Milestone) userCenterItem.getPayload().getData();
            time.setText(DateUtils.formatRelative(model.getTime()));
            content.setText(model.getTitle());
        }
    }

    @Override
    public int g() {
        // With sectionMode off the base result is returned; with it on the result is 1 or 0
        // depending on j().
        return  !sectionMode ? super.g() : (j() ? 1 : 0);
    }
}
