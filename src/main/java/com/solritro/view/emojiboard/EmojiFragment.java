/*
 * Hosts one page of the emoji board: a seven-column vertical grid of the strings passed to
 * newInstance. The list travels in the fragment's arguments under the key "list" and is read back
 * in onCreateView. The click listener lives only in a field and is handed to the adapter when the
 * view is built.
 */
package com.solritro.view.emojiboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solritro.R;
import com.solritro.view.FullyGridLayoutManager;

import java.util.ArrayList;

import unnamed.EmojiBoard;

public class EmojiFragment extends Fragment {

    private EmojiBoard.OnEmojiClickListener listener;

    public void setOnEmojiClickListener(EmojiBoard.OnEmojiClickListener onEmojiClickListener) {
        this.listener = onEmojiClickListener;
    }

    public static EmojiFragment newInstance(ArrayList<String> list) {

        EmojiFragment fragment = new EmojiFragment();

        Bundle args = new Bundle();
        args.putStringArrayList("list", list);
        fragment.setArguments(args);

        return fragment;
    }

    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_emoji,container,false);
        recyclerView = view.findViewById(R.id.recyclerView);

        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(getContext(),7,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);

        ArrayList<String> list = getArguments().getStringArrayList("list");
        EmojiAdapter adapter = new EmojiAdapter(getContext(),list);
        // The listener must be set before onCreateView runs; a later call to
        // setOnEmojiClickListener does not reach the adapter already created here.
        adapter.setOnEmojiClickListener(listener);

        recyclerView.setAdapter(adapter);
        return view;
    }
}
