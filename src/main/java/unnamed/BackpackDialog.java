package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solritro.m77.R;
import com.solritro.m77.component.mine.backpack.BackpackAdapter;

import java.util.List;

/**
 * The backpack as a dialog over the old mine tab: a three-column grid of the list it was given.
 * The list is shared with the caller, who changes it in place and calls refreshItems.
 */
public class BackpackDialog extends Dialog {
    public final BackpackAdapter adapter;

    public BackpackDialog(Context context, List<BackpackEntry> items) {
        super(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new BackpackAdapter(R.layout.item_backpack, items);
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void refreshItems() {
        adapter.notifyDataSetChanged();
    }
}
