/*
 * Manages a grid of images picked for upload, with a trailing add cell while fewer than maxCount
 * images are held. Add cells show an icon and hand the current paths to OnSelectListener so more
 * can be picked. Image cells load a thumbnail, offer deletion and report taps with the image path.
 * Deleting changes images and notifies the RecyclerView before calling onImagesChanged. Loading
 * the first image sets displayType and then signals OnImageSizeListener, so getDisplayType returns
 * null until that callback.
 */
package com.solritro.m77.component.publish;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import api.type.DisplayType;

import com.solritro.m77.R;
import com.solritro.m77.model.UploadImageEntity;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import unnamed.DisplayTypeFactory;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public List<UploadImageEntity> images = new ArrayList<>();
    /**
     * Caps both the number of grid cells and the point at which the add cell disappears.
     */
    public int maxCount = 9;
    public OnSelectListener selectListener;
    public LayoutInflater inflater;
    public OnItemClickListener itemClickListener;
    public OnImageSizeListener imageSizeListener;
    public DisplayType displayType;

    public void setImageSizeListener(OnImageSizeListener imageSizeDetectListener) {
        this.imageSizeListener = imageSizeDetectListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView deleteView;
        /**
         * Pending Glide load for this holder, kept so that a rebind can cancel it before the view
         * is reused.
         */
        public SimpleTarget<Drawable> imageTarget;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.fiv);
            deleteView = view.findViewById(R.id.iv_del);
        }
    }

    public List<String> getImagePaths() {
        List<String> paths = new ArrayList<>();
        int size = images.size();
        for (int i = 0; i < size; i++) {
            UploadImageEntity image = images.get(i);
            if (image == null) {
                continue;
            }
            paths.add(image.getImgPath());
        }
        return paths;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public List<UploadImageEntity> getImageEntities() {
        // Returns the live list itself, so callers that change it alter what the grid shows after
        // the next notify.
        return images;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v, String imagePath);
    }

    public interface OnImageSizeListener {
        void onImageSizeReady();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnSelectListener {
        void onImagesSelected(List<String> selectImages);

        void onImagesChanged();
    }

    public DisplayType getDisplayType() {
        return displayType;
    }

    /**
     * A final local must be captured by the click listener, so the path goes in this mutable box.
     * It stays null when images is empty, and taps are then ignored.
     */
    public static class PathHolder {
        public String imagePath;
    }

    public GridImageAdapter(Context context, OnSelectListener selResultCallback) {
        this.inflater = LayoutInflater.from(context);
        this.selectListener = selResultCallback;
    }

    public final boolean isAddButton(int position) {
        // With 3 images, positions 0 to 2 are images and 3 is the add cell. With no images every
        // position counts as add, though only position 0 exists.
        return images.size() <= 0 || position == images.size();
    }

    @Override
    public GridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.layout_item_filter_image, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return isAddButton(position) ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        // The add cell is counted only below the cap: 3 images give 4 cells and 9 give 9. min also
        // holds the total at maxCount if more images were added.
        int count = images.size() + (images.size() < maxCount ? 1 : 0);
        return Math.min(maxCount, count);
    }

    public void addImages(List<String> res, boolean isOriginal) {
        // A null list adds nothing but still triggers a full refresh.
        int size = res == null ? 0 : res.size();
        for (int i = 0; i < size; i++) {
            UploadImageEntity imageEntity = new UploadImageEntity(res.get(i), isOriginal);
            images.add(imageEntity);
        }
        notifyDataSetChanged();
    }

    public void replaceImages(List<UploadImageEntity> data) {
        // Unlike addImages this sends no change notification, so the grid updates only on a later
        // notify.
        images.clear();
        images.addAll(data);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Holders are recycled, so any load still pending from an earlier position is cancelled
        // first. Otherwise its image could land in this cell.
        Glide.with(holder.itemView.getContext()).clear(holder.imageTarget);
        holder.imageTarget = null;
        if (getItemViewType(position) == 1) {
            holder.imageView.setImageResource(R.mipmap.ic_image_add);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectListener != null) {
                        selectListener.onImagesSelected(getImagePaths());
                    }
                }
            });
            // INVISIBLE, unlike GONE, keeps the delete icon's space in the layout.
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = holder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界
                    if (index == -1) return;
                    // The count is taken before removal to tell whether a cell really vanished.
                    // Removing one of 9 images brings back the add cell, so the count stays 9 and
                    // only a change is sent. With 3 images the count drops from 4 to 3 and a
                    // removal is sent.
                    int oldCount = getItemCount();
                    if (images.size() > 0) {
                        images.remove(index);
                    }
                    if (getItemCount() < oldCount) {
                        notifyItemRemoved(index);
                    }
                    // Rebinds every cell from index onward, so their click handlers and
                    // first-image checks use their new positions.
                    notifyItemRangeChanged(index, getItemCount() - index);
                    selectListener.onImagesChanged();
                }
            });
            final PathHolder imgPathHolder = new PathHolder();
            if (images.size() > 0) {
                String path = images.get(position).getImgPath();
                imgPathHolder.imagePath = path;
                // Thumbnails are center-cropped and requested at 100 pixels, with a color
                // placeholder and both source and decoded data cached on disk.
                RequestOptions imageRequestOptions = new RequestOptions().centerCrop().placeholder(R.color.color_f6f6f6).override(100).diskCacheStrategy(DiskCacheStrategy.ALL);
                holder.imageTarget = Glide.with(holder.itemView.getContext())
                        .load(path)
                        .apply(imageRequestOptions)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // Only the cell bound at position 0 sets displayType, from the
                                // drawable's intrinsic width and height.
                                if (position == 0) {
                                    //第一张作为东东参考
                                    displayType = DisplayTypeFactory.fromSize(resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                                    if (imageSizeListener != null) {
                                        imageSizeListener.onImageSizeReady();
                                    }
                                }
                                holder.imageView.setImageDrawable(resource);
                            }
                        });
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than bind time, so it stays right
                    // after deletions shift cells.
                    if (itemClickListener == null) return;
                    int adapterPosition = holder.getAdapterPosition();
                    String path = imgPathHolder.imagePath;
                    if (path != null) {
                        itemClickListener.onItemClick(adapterPosition, v, path);
                    }
                }
            });
        }
    }
}
