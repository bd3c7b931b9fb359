package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji keyboard of the post editor: a grid of emoji keys and a last "back" key, shown in the
 * given container. A key press reports (tag "emoji", the emoji text); the back key reports the
 * item "back", which the editor turns into a delete key press.
 */
public class EmojiPanel {

    public interface OnEmojiClickListener {
        void onEmojiClick(String tag, String item);
    }

    public static final String TAG = "emoji";
    public static final String BACK = "back";

    /** Smileys U+1F600..U+1F64F. */
    public static List<String> emojis() {
        List<String> list = new ArrayList<>();
        for (int cp = 0x1F600; cp <= 0x1F64F; cp++) {
            list.add(new String(Character.toChars(cp)));
        }
        return list;
    }

    public RecyclerView grid;

    public void attach(FragmentManager fragmentManager, View container, OnEmojiClickListener listener) {
        final List<String> keys = emojis();
        keys.add(BACK);
        grid = new RecyclerView(container.getContext());
        grid.setLayoutManager(new GridLayoutManager(container.getContext(), 8));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView key = new TextView(parent.getContext());
                key.setGravity(Gravity.CENTER);
                key.setTextSize(22);
                key.setPadding(0, 12, 0, 12);
                return new RecyclerView.ViewHolder(key) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                String item = keys.get(position);
                ((TextView) holder.itemView).setText(BACK.equals(item) ? "⌫" : item);
                holder.itemView.setOnClickListener(v -> listener.onEmojiClick(TAG, item));
            }

            @Override
            public int getItemCount() {
                return keys.size();
            }
        });
        ((ViewGroup) container).addView(grid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
