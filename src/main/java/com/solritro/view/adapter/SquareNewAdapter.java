/*
 * Binds square feed posts into a sectioned quick-adapter list, with one row layout for item type 1
 * and empty section heads. Each row reads a feed item from the section item's payload and skips
 * any row whose post is not a SquareModel.Post. It then fills the avatar, nickname, time, content,
 * like state and applause count. The image grid is hidden by default and set up only for posts
 * that have images, using the listener given through setOnImageClickListener.
 */
package com.solritro.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.R;
import com.solritro.util.ViewUtil;

import java.util.List;

import unnamed.DateUtils;
import unnamed.ImageClickListener;
import unnamed.SquareModel;
import unnamed.SquareSectionItem;
import unnamed.apm;

public class SquareNewAdapter extends BaseSectionMultiItemQuickAdapter<SquareSectionItem, BaseViewHolder> {

    private ImageClickListener imageClickListener;

    public SquareNewAdapter(){
        // The no-argument form uses head layout 0 and no initial data.
        this(0, null);
    }

    public SquareNewAdapter(int sectionHeadResId, List data) {
        super(sectionHeadResId, data);

        addItemType(1, R.layout.item_square_new_post);
    }


    @Override
    protected void convertHead(BaseViewHolder helper, SquareSectionItem item) {

    }

    @Override
    protected void convert(BaseViewHolder helper, SquareSectionItem item) {
        // These two calls run before the post type check, so they apply to every row, including
        // rows that return early.
        helper.a(R.id.img_post_avatar);
        helper.a(R.id.layout_like);


        SquareModel.Item model = (SquareModel.Item) item.t;
        // A row whose post is some other type returns here, and its views keep whatever the
        // recycled holder last showed.
        if(!(model.getFeed().getPost() instanceof SquareModel.Post)){
            return;
        }
        SquareModel.Post newPost = (SquareModel.Post)model.getFeed().getPost();

        ImageView avatar = (ImageView) helper.getView(R.id.img_post_avatar);
        apm.b(avatar.getContext()).a(newPost.getUser().getAvatar().getUrl()).a(avatar);

        TextView userName = (TextView) helper.getView(R.id.text_username);
        userName.setText(newPost.getUser().getNickname());

        TextView time = (TextView) helper.getView(R.id.text_post_time);
        TextView content = (TextView) helper.getView(R.id.text_src);

        RecyclerView grid = (RecyclerView) helper.getView(R.id.grid_images);
        grid.setHasFixedSize(true);
        grid.setNestedScrollingEnabled(false);
        // The grid is hidden first so that a recycled row that showed images does not keep its
        // grid when this post has none.
        grid.setVisibility(View.GONE);

        time.setText(DateUtils.formatRelative(newPost.getCreateTime()));

        content.setText(newPost.getContent());

        View like = helper.getView(R.id.layout_like);
        TextView applause = (TextView) helper.getView(R.id.text_applause);

        // The like count and state come from the section item rather than the post, while the
        // applause text below is the post's own count.
        ViewUtil.updateLikeStatus(like, item.getLikeCount(), item.getLikeState());
        applause.setText("" + newPost.getApplauseCount());

          List<SquareModel.Image> images = newPost.getImages();

        // This check uses the post's image list, but the grid below is fed the section item's
        // images and thumbs.
        if (images == null || images.size() == 0) {
            return;
        }

        ViewUtil.setupImageGrid(grid, imageClickListener, item.getImages(), item.getThumbs(), newPost.getType(), helper.e()).setExpanded(true);
    }
    /**
     * The listener is read at bind time, so one set after rows are bound reaches only rows bound
     * afterwards.
     */
    public void setOnImageClickListener(ImageClickListener listener) {

        this.imageClickListener = listener;

    }
}
