/*
 * Binds up to four media items into image cells. Each item type picks a layout. Cell sizes are set
 * once, when a holder is created. On each bind, the cell's adapter position chooses a background
 * and which corners are rounded, so the cells together form one rounded block. Single-image types
 * size the image from the screen width, while multi-image types fix the row height only when
 * fullWidth is set. Every bind loads the chosen URL into a RoundImageView with Glide.
 */
package com.solritro.m77.view.mulimage;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.solritro.m77.R;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import com.bumptech.glide.Glide;

public class MultiImageAdapter extends BaseSectionMultiItemQuickAdapter<SectionMultiEntity<MediaEntity>, BaseViewHolder> {

    /**
     * Read only in onCreateViewHolder, so it must be set before holders are created; holders that
     * already exist keep the size they were given.
     */
    public boolean fullWidth;

    public boolean isFullWidth() {
        return fullWidth;
    }

    /**
     * Passes 0 as the header layout and null as data; convertHead binds nothing, so header rows
     * stay as inflated.
     */
    public MultiImageAdapter() {
        this(0, null);
    }

    /**
     * Caps the count the list sees, not the data: with 7 items only positions 0 to 3 are bound,
     * and position 3 is where type 6 shows its extra views.
     */
    @Override
    public int getItemCount() {
        // at most four images are shown
        int itemCount = super.getItemCount();
        return itemCount >= 4 ? 4 : itemCount;
    }

    /**
     * Several types share a layout (1 and 8; 2, 7 and 9; 5 and 6), and the item's getItemType
     * decides both the inflated layout and the branch taken in convert and onCreateViewHolder.
     */
    public MultiImageAdapter( int headResId, List data) {
        super(headResId, data);
        addItemType(8, R.layout.layout_multi_image_one_h);
        addItemType(9, R.layout.layout_multi_image_one_s);
        addItemType(1, R.layout.layout_multi_image_one_h);
        addItemType(2, R.layout.layout_multi_image_one_s);
        addItemType(7, R.layout.layout_multi_image_one_s);
        addItemType(3, R.layout.layout_multi_image_one_two);
        addItemType(4, R.layout.layout_multi_image_one_three);
        addItemType(5, R.layout.layout_multi_image_one_four);
        addItemType(6, R.layout.layout_multi_image_one_four);
    }

    public void setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
    }

    @Override
    public void convertHead(BaseViewHolder helper, SectionMultiEntity<MediaEntity> item) {

    }

    @Override
    public void convert(BaseViewHolder helper, SectionMultiEntity<MediaEntity> item) {
        // The lookup is null-checked, so layouts without igvPlay are skipped; the icon is shown
        // for video and hidden otherwise, so a recycled holder does not keep the previous item's
        // state.
        View igvPlay = helper.getView(R.id.igvPlay);
        if (item.t.isVideo()){
            if (igvPlay != null){
                igvPlay.setVisibility(View.VISIBLE);
            }
        }else {
            if (igvPlay != null){
                igvPlay.setVisibility(View.GONE);
            }
        }

        // Makes iv_image a child click target, so taps arrive through the adapter's child-click
        // listener rather than the row click.
        helper.addOnClickListener(R.id.iv_image);

        // In the multi-image branches the position, not the item, decides which corners are
        // rounded.
        int position = helper.getAdapterPosition();

        RoundImageView imageView = helper.getView(R.id.iv_image);
        // Mid-size URL by default; single-image types replace it with the screen-wide URL when
        // that is non-empty.
        String url=item.t.getMidSizeUrl();
        switch (item.getItemType()) {
            case 8:
            case 9:
            case 1:
            case 2:
            case 7:
                // A single image stands alone, so all four corners are rounded.
                imageView.setBackgroundResource(R.drawable.selector_image_one);
                imageView.setCornersTopLeft(true);
                imageView.setCornersBottomLeft(true);
                imageView.setCornersTopRight(true);
                imageView.setCornersBottomRight(true);
                if (!TextUtils.isEmpty(item.t.getScreenWideUrl())) {
                    url = item.t.getScreenWideUrl();
                }
                break;
            case 3:
                // Two cells: position 0 rounds its left corners and any later position its right
                // ones, so the pair reads as one rounded shape.
                imageView.setBackgroundResource(position == 0 ? R.drawable.selector_image_two_left : R.drawable.selector_image_two_right);
                imageView.setCornersTopLeft(position == 0);
                imageView.setCornersBottomLeft(position == 0);
                imageView.setCornersTopRight(position != 0);
                imageView.setCornersBottomRight(position != 0);
                break;
            case 4:
                // Three cells: 0 rounds the left side, 1 no corners, 2 the right side; any other
                // position leaves the view's background and corners as they were.
                if (position == 0) {
                    imageView.setBackgroundResource(R.drawable.selector_image_two_left);
                    imageView.setCornersTopLeft(true);
                    imageView.setCornersBottomLeft(true);
                    imageView.setCornersTopRight(false);
                    imageView.setCornersBottomRight(false);
                } else if (position == 1) {
                    imageView.setBackgroundResource(R.drawable.selector_image_null);
                    imageView.setCornersTopLeft(false);
                    imageView.setCornersBottomLeft(false);
                    imageView.setCornersTopRight(false);
                    imageView.setCornersBottomRight(false);
                } else if (position == 2) {
                    imageView.setBackgroundResource(R.drawable.selector_image_two_right);
                    imageView.setCornersTopLeft(false);
                    imageView.setCornersBottomLeft(false);
                    imageView.setCornersTopRight(true);
                    imageView.setCornersBottomRight(true);
                }
                break;
            case 5:
                applyFourImageStyle(helper);
                break;
            case 6:
                applyFourImageStyle(helper);
                // Shows v_frame and iv_more only on the last counted cell: position 3 when there
                // are four or more items. applyFourImageStyle has just hidden both, so no other
                // recycled cell keeps them.
                if (helper.getAdapterPosition()==getItemCount()-1){
                    helper.getView(R.id.v_frame).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_more).setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
        // Runs for every type, including the default branch, with whichever URL was chosen above.
        Glide.with(imageView.getContext())
                .load(url)
                .into(imageView);


    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent inflates the holder first; the sizes below are applied once here, not on
        // every bind.
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        switch (viewType) {
            case 9:
            case 2:
            case 7:
                RoundImageView imageView = baseViewHolder.getView(R.id.iv_image);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // Square image whose width is the screen width less 33dp with fullWidth, or less
                // 88dp otherwise; for example, a 1080px screen where 88dp is 264px gives 816x816.
                if (isFullWidth()) {
                    params.width = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(parent.getContext(), 33);
                } else {
                    params.width = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(parent.getContext(), 88);
                }
                params.height = params.width;
                imageView.setLayoutParams(params);
                break;
            case 1:
            case 8:
                ImageView imageView2 = baseViewHolder.getView(R.id.iv_image);
                ViewGroup.LayoutParams params2 = imageView2.getLayoutParams();
                if (isFullWidth()) {
                    params2.width = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(parent.getContext(), 33);
                } else {
                    params2.width = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(parent.getContext(), 88);
                }
                // Same width rule as the square case, but the height is fixed at 192dp instead of
                // following the width.
                params2.height = AutoSizeUtils.dp2px(parent.getContext(), 192);
                imageView2.setLayoutParams(params2);
                break;
            case 3:
            case 5:
            case 6:
                // Rows of these types get a fixed 170dp height only with fullWidth; otherwise the
                // layout's own height is kept.
                if (isFullWidth()) {
                    ViewGroup.LayoutParams params3 = baseViewHolder.itemView.getLayoutParams();
                    params3.height = AutoSizeUtils.dp2px(parent.getContext(), 170);
                    baseViewHolder.itemView.setLayoutParams(params3);
                }
                break;
            case 4:
                if (isFullWidth()) {
                    ViewGroup.LayoutParams params3 = baseViewHolder.itemView.getLayoutParams();
                    // Type 4 uses the same rule with a 110dp row height.
                    params3.height = AutoSizeUtils.dp2px(parent.getContext(), 110);
                    baseViewHolder.itemView.setLayoutParams(params3);
                }
                break;
            default:
                break;
        }
        return baseViewHolder;
    }

    /**
     * Rounds only each cell's outer corner: 0 top-left, 1 top-right, 2 bottom-left, 3
     * bottom-right. v_frame and iv_more are hidden first, so type 6 can show them again only on
     * its last cell. Positions above 3 change only that visibility.
     */
    public final void applyFourImageStyle(BaseViewHolder helper) {
        final int position = helper.getAdapterPosition();
        RoundImageView imageView = helper.getView(R.id.iv_image);
        helper.getView(R.id.v_frame).setVisibility(View.GONE);
        helper.getView(R.id.iv_more).setVisibility(View.GONE);
        switch (position) {
            case 0:
                imageView.setBackgroundResource(R.drawable.selector_image_four_topleft);
                imageView.setCornersTopLeft(true);
                imageView.setCornersBottomLeft(false);
                imageView.setCornersTopRight(false);
                imageView.setCornersBottomRight(false);
                break;
            case 1:
                imageView.setBackgroundResource(R.drawable.selector_image_four_topright);
                imageView.setCornersTopLeft(false);
                imageView.setCornersBottomLeft(false);
                imageView.setCornersTopRight(true);
                imageView.setCornersBottomRight(false);
                break;
            case 2:
                imageView.setBackgroundResource(R.drawable.selector_image_four_bottomleft);
                imageView.setCornersTopLeft(false);
                imageView.setCornersBottomLeft(true);
                imageView.setCornersTopRight(false);
                imageView.setCornersBottomRight(false);
                break;
            case 3:
                imageView.setBackgroundResource(R.drawable.selector_image_four_bottomright);
                imageView.setCornersTopLeft(false);
                imageView.setCornersBottomLeft(false);
                imageView.setCornersTopRight(false);
                imageView.setCornersBottomRight(true);
                break;
        }
    }
}
