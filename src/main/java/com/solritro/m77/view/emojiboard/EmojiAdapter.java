/*
 * Fills a grid of emoji cells from a list of strings. Each cell shows its string as text, except
 * an entry equal to "back" (ignoring case), which shows an icon instead. Tapping either view
 * reports the cell's position and string to the board listener given through setListener, so that
 * listener has to be set before any tap arrives.
 */
package com.solritro.m77.view.emojiboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solritro.m77.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmojiBoard;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.MojiViewHolder> {

    public LayoutInflater inflater;
    public List<String> items = new ArrayList<>();
    public EmojiBoard.Listener listener;

    public EmojiAdapter(Context context, List<String> items) {
        inflater = LayoutInflater.from(context);
        // The list is kept as given, not copied, so later edits to it reach the grid only after
        // the adapter is notified.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same view type, so any recycled holder can serve any entry, including
        // the back entry.
        return 1;
    }

    public void setListener(EmojiBoard.Listener listener) {
        this.listener = listener;
    }

    @Override
    public MojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_item_emoji, parent, false);
        return new MojiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MojiViewHolder holder, final int position) {
        final String item = items.get(position);
        // Holders are reused, so both branches set the visibility of both views; otherwise a cell
        // that once showed the back icon would keep its text hidden when rebound to an emoji.
        if (item.equalsIgnoreCase("back")) {
            holder.backIcon.setVisibility(View.VISIBLE);
            holder.emojiText.setVisibility(View.GONE);
            holder.backIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this cell was bound, together with its
                    // string.
                    listener.onEmojiClick(position, item);
                }
            });
        } else {
            holder.emojiText.setText(item);
            holder.emojiText.setVisibility(View.VISIBLE);
            holder.backIcon.setVisibility(View.GONE);
            holder.emojiText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEmojiClick(position, item);
                }
            });
        }
    }

    /**
     * Holds the text and icon views of one inflated layout_item_emoji cell, looked up once when
     * the cell is created.
     */
    public class MojiViewHolder extends RecyclerView.ViewHolder {

        public TextView emojiText;
        public ImageView backIcon;

        public MojiViewHolder(View itemView) {
            super(itemView);
            emojiText = itemView.findViewById(R.id.tv_emoji);
            backIcon = itemView.findViewById(R.id.iv_back);
        }
    }
}
