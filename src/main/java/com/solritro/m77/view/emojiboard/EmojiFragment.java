/*
 * Shows one page of emoji as a vertical grid of seven columns. newInstance stores the string list
 * in the arguments under "list", and onCreateView reads it back to build an EmojiAdapter. The
 * listener set beforehand is passed on to that adapter.
 */
package com.solritro.m77.view.emojiboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solritro.m77.R;
import com.solritro.m77.view.FullyGridLayoutManager;

import java.util.ArrayList;

import unnamed.EmojiBoard;

public class EmojiFragment extends Fragment {

    public EmojiBoard.Listener listener;

    public RecyclerView recyclerView;

    /**
     * Must be called before the view is created, because the listener reaches the adapter only in
     * onCreateView.
     */
    public void setListener(EmojiBoard.Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_recycleviews, container, false);
        recyclerView = view.findViewById(R.id.recycler);
        // Span count 7: a page of 21 emoji lays out as three full rows, and 22 would start a
        // fourth.
        FullyGridLayoutManager mgr = new FullyGridLayoutManager(getContext(), 7, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mgr);
        // The key must match the one newInstance writes.
        ArrayList<String> emojis = getArguments().getStringArrayList("list");
        EmojiAdapter adapter = new EmojiAdapter(getContext(), emojis);
        adapter.setListener(listener);
        recyclerView.setAdapter(adapter);
        return view;
    }

    public static EmojiFragment newInstance(ArrayList<String> emojis) {
        EmojiFragment fragment = new EmojiFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("list", emojis);
        fragment.setArguments(bundle);
        return fragment;
    }
}
