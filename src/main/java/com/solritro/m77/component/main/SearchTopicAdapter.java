/*
 * A RecyclerView adapter for topic search results held as TreeItems. addItem appends one result
 * and clear empties the list, and each calls notifyDataSetChanged. Each row shows the name,
 * getDepth after one label and getCount after another.
 */
package com.solritro.m77.component.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solritro.m77.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.TreeItem;

public class SearchTopicAdapter extends RecyclerView.Adapter<SearchTopicAdapter.TopicViewHolder> {
    public List<TreeItem> items = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public void clear() {
        if (items != null) {
            items.clear();
        }
        this.notifyDataSetChanged();
    }

    public TreeItem getItem(int pos) {
        return items.get(pos);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void addItem(TreeItem item) {
        items.add(item);
        this.notifyDataSetChanged();
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_topic_search_result, parent, false);
        TopicViewHolder holder = new TopicViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        TreeItem item = items.get(position);
        holder.discussSumText.setText("讨论  " + item.getDepth());
        holder.nameText.setText(item.getName());
        holder.readSumText.setText("阅读  " + item.getCount());
        // A row gets a click handler only if a listener was set before it was bound. The handler
        // reports the adapter and the position given at bind time.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(SearchTopicAdapter.this, position);
                }
            });
        }
    }

    /**
     * Holds the three text views of a result row, looked up once when the row is inflated.
     */
    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView readSumText;
        public TextView discussSumText;

        public TopicViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txtName);
            readSumText = itemView.findViewById(R.id.txtReadSum);
            discussSumText = itemView.findViewById(R.id.txtDiscussSum);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SearchTopicAdapter adapter, int pos);
    }
}
