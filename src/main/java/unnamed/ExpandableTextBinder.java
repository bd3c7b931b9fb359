package unnamed;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.view.ExpandableTextView;

/**
 * Fills the ExpandableTextView of a list row: the rich text, the row's own expanded state (so a
 * recycled view shows each row as the user left it), and a tap on the text that counts as a tap
 * on the row.
 */
public class ExpandableTextBinder {

    public static void bind(BaseViewHolder holder, String text, BaseQuickAdapter adapter, Context context,
                            int viewId, ExpandableTextView.ExpandState state) {
        ExpandableTextView textView = holder.getView(viewId);
        if (textView == null) {
            return;
        }
        textView.setExpandedStateHolder(state);
        textView.setText(RichFormatTextUtil.toSpannable(text, context));
        textView.setOnClickListener(v -> {
            BaseQuickAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
            int position = holder.getAdapterPosition() - adapter.getHeaderLayoutCount();
            if (listener != null && position >= 0) {
                listener.onItemClick(adapter, v, position);
            }
        });
    }
}
