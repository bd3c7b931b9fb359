/*
 * Shows a list of ActionItem entries in a RecyclerView, one icon-and-name row per item, each
 * inflated from layout_item_action. The list given to the constructor is held directly and read on
 * every count and bind. Row clicks go to an optional OnItemClickListener that can be set after
 * construction.
 */
package com.solritro.m77.component.publish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solritro.m77.R;

import java.util.List;

import unnamed.ActionItem;

public class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.ViewHolder> {

    /**
     * Held as given, not copied. getItemCount reads its size, so it must be non-null before the
     * RecyclerView queries the adapter.
     */
    public List<ActionItem> items = null;
    public LayoutInflater inflater;
    public OnItemClickListener itemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverView;
        public TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }

    public ActionAdapter(Context context, List<ActionItem> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v, ActionItem item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The click handler captures this bind's position and item, and gets fresh values whenever
        // the row is bound again.
        final ActionItem item = items.get(position);
        holder.coverView.setImageResource(item.iconRes);
        holder.nameView.setText(item.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that arrive before setOnItemClickListener is called, or after it is set
                // to null, are ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, holder.itemView, item);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_item_action, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one view type, so any recycled holder fits any position.
        return 1;
    }
}
