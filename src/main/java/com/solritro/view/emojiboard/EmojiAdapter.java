/*
 * Shows a list of emoji strings in a RecyclerView, one cell per string, and forwards taps to an
 * EmojiBoard.OnEmojiClickListener. Every cell uses the same layout and view type, so
 * onCreateViewHolder and onBindViewHolder just delegate to createMojiViewHolder and
 * bindMojiViewHolder. An entry equal to "back", ignoring case, is drawn as an icon instead of
 * text.
 */
package com.solritro.view.emojiboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solritro.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmojiBoard;

public class EmojiAdapter extends RecyclerView.Adapter {
    private List<String> emojis = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private EmojiBoard.OnEmojiClickListener listener;

    public EmojiAdapter(Context context, List<String> emojis) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.emojis = emojis;
    }

    public void setOnEmojiClickListener(EmojiBoard.OnEmojiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return emojis.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With one constant type, the cast to MojiViewHolder in onBindViewHolder holds for every
        // holder this adapter creates.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createMojiViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindMojiViewHolder((MojiViewHolder) viewHolder, position);
    }

    public MojiViewHolder createMojiViewHolder(ViewGroup parent, int i) {

        // Passing false lets the RecyclerView attach the cell itself; parent only supplies the
        // layout params.
        View view = inflater.inflate(R.layout.item_moji,parent,false);
        MojiViewHolder myViewHolder = new MojiViewHolder(view);

        return myViewHolder;
    }
    public void bindMojiViewHolder(MojiViewHolder viewHolder, final int position) {
        final String emoji = emojis.get(position);
        // Each branch sets the visibility of both views because holders are recycled: a cell last
        // used for a back entry would otherwise keep its text hidden.
        if (emoji.equalsIgnoreCase("back")){
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.text.setVisibility(View.GONE);
            viewHolder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener field is read at tap time, so a listener set after binding is
                    // still used; the position reported is the one captured when the cell was
                    // bound.
                    listener.onEmojiClick(position,emoji);
                }
            });
        }else{
            viewHolder.text.setText(emoji);
            viewHolder.text.setVisibility(View.VISIBLE);
            viewHolder.icon.setVisibility(View.GONE);
            viewHolder.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onEmojiClick(position,emoji);
                }
            });
        }

    }

    public class MojiViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        ImageView icon;

        public MojiViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_content);
            icon = itemView.findViewById(R.id.iv_back);
        }
    }
}
