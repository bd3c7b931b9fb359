/*
 * Lays out up to four images of an image group in a RecyclerView built on
 * BaseSectionMultiItemQuickAdapter, with a layout chosen by each item's type. The constructor
 * registers one layout per type code. The overridden c can force fixed cell heights once
 * setFixedHeight(true) has been called. bindImage loads each image through ImageLoader and picks
 * which corners to round and which background to use from the shown item count and the item's
 * place. getItemCount caps the visible items at four, and that capped count drives the corner
 * choice.
 */
package com.solritro.view.mulimage;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.R;
import com.solritro.view.RoundImageView;

import java.util.List;

import unnamed.DensityUtil;
import unnamed.ImageLoader;
import unnamed.ImageRequestOptions;
import unnamed.MultiImageItem;
import unnamed.SectionMultiEntity;

public class MultiImageAdapter extends BaseSectionMultiItemQuickAdapter {

    private int spanCount = 0;

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }
    /**
     * Read in c only when a holder is created, so it must be set before the list first lays out;
     * holders that already exist keep their height.
     */
    private boolean fixedHeight;

    public void setFixedHeight(boolean fixedHeight) {
        this.fixedHeight = fixedHeight;
    }
    public MultiImageAdapter() {
        this(0,null);
    }

    public MultiImageAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        // Types 5 and 6 share one layout; they differ only in whether bindImage shows the mask and
        // the more icon.
        this.c(1, R.layout.imageview_normal);
        this.c(2, R.layout.imageview_multi);
        this.c(7, R.layout.imageview_single);
        this.c(3, R.layout.imageview_three);
        this.c(4, R.layout.imageview_four);
        this.c(5, R.layout.imageview_more);
        this.c(6, R.layout.imageview_more);
    }

    @Override
    public BaseViewHolder c(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.c(parent, viewType);
        // Only types 3 to 6 are resized: 3, 5 and 6 get 170 dp and 4 gets 110 dp, while types 1, 2
        // and 7 keep the height from their layout.
        if (fixedHeight) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            switch (viewType) {
                case 3:
                    layoutParams.height = DensityUtil.dp2px(parent.getContext(), 170f);
                    break;
                case 4:
                    layoutParams.height = DensityUtil.dp2px(parent.getContext(), 110f);
                    break;
                case 5:
                    layoutParams.height = DensityUtil.dp2px(parent.getContext(), 170f);
                    break;
                case 6:
                    layoutParams.height = DensityUtil.dp2px(parent.getContext(), 170f);
                    break;
            }
            holder.itemView.setLayoutParams(layoutParams);
        }
        return holder;
    }

    @Override
    public void convertHead(BaseViewHolder baseViewHolder, SectionMultiEntity item) {
        bindHeader(baseViewHolder, (MultiImageItem) item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        bindImage(baseViewHolder, (MultiImageItem) o);
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Caps what the RecyclerView shows at four, so with six items positions 4 and 5 are never
        // bound. bindImage compares against this capped value too.
        if (count >= 4) {
            return 4;
        }
        return count;
    }

    /**
     * Loads the item's image and rounds the corners according to its position.
     *
     * @param holder holder
     * @param item   item
     */
    protected void bindImage(BaseViewHolder holder, MultiImageItem item) {
        String url = item.getImageUrl();
        holder.a(R.id.imageview);
        // Types 5 and 6 start with the mask and the more icon hidden, which also resets recycled
        // holders. Type 6 shows them again only where holder.e() equals getItemCount() - 1, which
        // is 3 when the cap of four applies.
        switch (item.getItemType()) {
            case 5:
                holder.getView(R.id.mask).setVisibility(View.GONE);
                holder.getView(R.id.iv_more).setVisibility(View.GONE);
                break;
            case 6:
                holder.getView(R.id.mask).setVisibility(View.GONE);
                holder.getView(R.id.iv_more).setVisibility(View.GONE);
                if (holder.e() == getItemCount() - 1){
                    holder.getView(R.id.mask).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_more).setVisibility(View.VISIBLE);
                }
                break;
        }
        int position = holder.e();
        RoundImageView imageView = holder.getView(R.id.imageview);
        ImageRequestOptions options =  new ImageRequestOptions().placeholder(2131558443);
        ImageLoader.with(imageView.getContext()).load(url).apply(options).into(imageView);
        // The radius is 2 dp; the corner flags set below decide which of the four corners it
        // applies to.
        imageView.setBorderRadius(DensityUtil.dp2px(imageView.getContext(), 2f));
        // This switches on the capped count, not the list size, so a group of seven images is
        // rounded like four: each of positions 0 to 3 gets one outer corner.
        switch (getItemCount()) {
            case 1:
                imageView.setCorners_top_left(true);
                imageView.setCorners_bottom_left(true);
                imageView.setCorners_top_right(true);
                imageView.setCorners_bottom_right(true);

                imageView.setBackgroundResource(R.drawable.img_corner_4_bg);
                break;
            case 2:
                // With two images, the first rounds its left side and the second its right side,
                // so the pair's outer corners are rounded.
                if (position == 0){
                    imageView.setCorners_top_left(true);
                    imageView.setCorners_bottom_left(true);
                    imageView.setCorners_top_right(false);
                    imageView.setCorners_bottom_right(false);
                    imageView.setBackgroundResource(R.drawable.img_corner_4_bg_l);
                }else{
                    imageView.setCorners_top_left(false);
                    imageView.setCorners_bottom_left(false);
                    imageView.setCorners_top_right(true);
                    imageView.setCorners_bottom_right(true);
                    imageView.setBackgroundResource(R.drawable.img_corner_4_bg_r);
                }
                break;
            case 3:
                // With three images only the outer ends round; the middle one, position 1, has no
                // rounded corner and uses the common background.
                if (position == 0){
                    imageView.setCorners_top_left(true);
                    imageView.setCorners_bottom_left(true);
                    imageView.setCorners_top_right(false);
                    imageView.setCorners_bottom_right(false);
                    imageView.setBackgroundResource(R.drawable.img_corner_4_bg_l);
                }else if (position == 2){
                    imageView.setCorners_top_left(false);
                    imageView.setCorners_bottom_left(false);
                    imageView.setCorners_top_right(true);
                    imageView.setCorners_bottom_right(true);
                    imageView.setBackgroundResource(R.drawable.img_corner_4_bg_r);
                }else{
                    imageView.setCorners_top_left(false);
                    imageView.setCorners_bottom_left(false);
                    imageView.setCorners_top_right(false);
                    imageView.setCorners_bottom_right(false);
                    imageView.setBackgroundResource(R.drawable.img_corner_4_bg_common);
                }
                break;
            case 4:
            // A count of 0 also lands here, but then nothing is bound. Positions 0 to 3 round
            // top-left, top-right, bottom-left and bottom-right in that order; any other position
            // keeps its earlier flags and background.
            default:
                switch (position) {
                    case 0:
                        imageView.setCorners_top_left(true);
                        imageView.setCorners_bottom_left(false);
                        imageView.setCorners_top_right(false);
                        imageView.setCorners_bottom_right(false);
                        imageView.setBackgroundResource(R.drawable.img_corner_4_bg_top_left);
                        break;
                    case 1:
                        imageView.setCorners_top_left(false);
                        imageView.setCorners_bottom_left(false);
                        imageView.setCorners_top_right(true);
                        imageView.setCorners_bottom_right(false);
                        imageView.setBackgroundResource(R.drawable.img_corner_4_bg_top_right);
                        break;
                    case 2:
                        imageView.setCorners_top_left(false);
                        imageView.setCorners_bottom_left(true);
                        imageView.setCorners_top_right(false);
                        imageView.setCorners_bottom_right(false);
                        imageView.setBackgroundResource(R.drawable.img_corner_4_bg_bottom_left);
                        break;
                    case 3:
                        imageView.setCorners_top_left(false);
                        imageView.setCorners_bottom_left(false);
                        imageView.setCorners_top_right(false);
                        imageView.setCorners_bottom_right(true);
                        imageView.setBackgroundResource(R.drawable.img_corner_4_bg_bottom_right);
                        break;
                }
                break;
        }
    }

    /**
     * Left empty, so section headers show their layout with nothing bound; a subclass can override
     * it.
     */
    protected void bindHeader(BaseViewHolder holder, MultiImageItem item) {
    }
}
