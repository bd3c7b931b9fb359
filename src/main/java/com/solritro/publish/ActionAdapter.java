/*
 * Lists action rows, each showing an icon and a title from an ActionItem, and reports taps on a
 * row to a listener set with setOnItemClickListener.
 */
package com.solritro.publish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solritro.R;

import java.util.List;

import unnamed.ActionItem;

public class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the list passed in, not a copy. It must be non-null before the list is shown, because
     * getItemCount reads its size.
     */
    private List<ActionItem> items = null;
    private OnActionClickListener itemClickListener;

    public ActionAdapter(Context context, List<ActionItem> actions) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = actions;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_action_row, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ActionItem item = items.get(position);
        holder.iconView.setImageResource(item.iconResId);
        holder.titleView.setText(item.title);

        // The click passes the position and item captured at bind time. A listener set after
        // binding is still reached, because the field is read on each click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, holder.itemView, item);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView titleView;

        public ViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.icon);
            titleView = (TextView) itemView.findViewById(R.id.title);
        }
    }

    public void setOnItemClickListener(OnActionClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the tapped row's position, its root view and its item.
     */
    public interface OnActionClickListener {
        public void onItemClick(int position, View view, ActionItem item);
    }

    @Override
    public int getItemViewType(int position) {
        // There is one row layout, so every position reports the same view type.
        return 1;
    }
}
