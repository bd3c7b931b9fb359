/*
 * Lists townhall entries with a date, title and cover image, and reports row taps to an optional
 * ItemClickListener. The adapter itself handles clicks for every row view. Each row's position is
 * stored as its view tag at bind time and read back on click.
 */
package com.solritro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solritro.R;

import java.util.Date;
import java.util.List;

import unnamed.DateUtils;
import unnamed.ItemClickListener;
import unnamed.TownhallListModel;
import unnamed.apm;

public class TownhallListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    private List<TownhallListModel.Item> items;
    private TownhallListHolder holder;
    private ItemClickListener itemListener = null;

    public TownhallListAdapter(ItemClickListener listener, List<TownhallListModel.Item> data, Context context) {
        this.context = context;
        this.items = data;

        this.itemListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_townhall_list, parent, false);
        // Each creation overwrites this field, so it only ever refers to the most recently created
        // row.
        holder = new TownhallListHolder(v);
        v.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TownhallListHolder) {
            TownhallListHolder h = (TownhallListHolder) holder;
            // Stored as an Integer so onClick can unbox it. It is the position at the last bind,
            // so a row that moves without being rebound reports its old position.
            h.itemView.setTag(position);
            h.bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View view) {
        // With no listener set, taps are ignored.
        if (itemListener != null) {
            itemListener.onItemClick(view, (Integer) view.getTag());
        }

    }

    public class TownhallListHolder extends RecyclerView.ViewHolder {

        TextView dateText;
        TextView titleText;
        ImageView coverImage;

        public TownhallListHolder(View itemView) {
            super(itemView);

            dateText = itemView.findViewById(R.id.text_list_date);
            titleText = itemView.findViewById(R.id.text_list_title);
            coverImage = itemView.findViewById(R.id.img_list_cover);
        }


        public void bind(TownhallListModel.Item model) {
            // The info date is cast to Date before it is formatted.
            String date = DateUtils.formatDate((Date) model.getInfo().getDate());
            dateText.setText(date);
            titleText.setText(model.getInfo().getTitle());
            // Only the first image in the item's info is used as the cover, so each item needs at
            // least one image.
            apm.b(context).a(((TownhallListModel.Image) model.getInfo().getImages().get(0)).getUrl()).a(coverImage);

        }
    }

}
