/*
 * Shows picked images in a grid, with a trailing add tile while fewer than maxCount images are
 * held. The images list is owned here: addImages appends to it, the remove badge deletes from it,
 * and getImages returns the same live list. The add tile hands that list to
 * OnActionListener.onAddClick, removals call onImageRemoved, and image taps go to the optional
 * OnImageClickListener.
 */
package com.solritro.publish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solritro.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CacheStrategy;
import unnamed.ImageLoader;
import unnamed.ImageRequestOptions;
import unnamed.MediaItem;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<MediaItem> images = new ArrayList<>();
    /**
     * Below this many images the add tile is shown; at 9 it is gone.
     */
    private int maxCount = 9;
    private OnImageClickListener itemClickListener;
    private OnActionListener actionListener;

    public GridImageAdapter(Context context, OnActionListener actionListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.actionListener = actionListener;
    }

    public void addImages(List<MediaItem> images) {
        if (images == null) {
            return;
        }
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    public List<MediaItem> getImages() {
        return images;
    }

    @Override
    public int getItemCount() {
        int realCount = images.size();
        // Example: 3 images give 4 items, the fourth being the add tile; 9 images give 9 items and
        // no add tile.
        return (realCount < maxCount) ? realCount + 1 : realCount;
    }

    @Override
    public int getItemViewType(int position) {
        return isAddPosition(position) ? 1 : 2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_upload_image, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    private boolean isAddPosition(int position) {
        // The add tile sits right after the last image, at index images.size(). With no images,
        // the only item at position 0 is the add tile.
        return images.size() == 0 ? true : position == images.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            holder.imageView.setImageResource(R.drawable.icon_add_pic);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the live list so the caller can see what is already picked.
                    actionListener.onAddClick(images);
                }
            });
            holder.removeView.setVisibility(View.INVISIBLE);
        } else {
            holder.removeView.setVisibility(View.VISIBLE);
            holder.removeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured at bind time may be stale after earlier removals, so
                    // the current adapter position is read when the tap happens.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    int oldCount = getItemCount();
                    images.remove(position);
                    // Removing from a full grid does not shrink the count, because the add tile
                    // comes back. Example: with 9 images, removing index 4 leaves 8 images plus
                    // the add tile, still 9 items, so only rows 4 to 8 are rebound and row 8
                    // becomes the add tile. With 3 images, removing index 1 drops the count from 4
                    // to 3 and the row is removed.
                    if (getItemCount() < oldCount) {
                        notifyItemRemoved(position);
                    }
                    // Rebinds every later row so their click handlers and the add tile match the
                    // shifted positions.
                    notifyItemRangeChanged(position, getItemCount() - position);
                    actionListener.onImageRemoved();
                }
            });
            final MediaItem item = images.get(position);
            ImageRequestOptions options = new ImageRequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.bg_image_loader)
                    .diskCacheStrategy(CacheStrategy.ALL);
            ImageLoader.with(holder.itemView.getContext()).load(item.getPath())
                    .apply(options)
                    .into(holder.imageView);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener == null) {
                        return;
                    }
                    // Reads the current position so the reported index stays correct after
                    // removals shift rows.
                    int adapterPosition = holder.getAdapterPosition();
                    itemClickListener.onItemClick(adapterPosition, view, item);
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView removeView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.media_view);
            removeView = (ImageView) itemView.findViewById(R.id.image_remove);
        }
    }

    public void setOnItemClickListener(OnImageClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnImageClickListener {
        public void onItemClick(int position, View view, MediaItem item);
    }

    public interface OnActionListener {
        void onImageRemoved();
        void onAddClick(List<MediaItem> images);
    }
}
