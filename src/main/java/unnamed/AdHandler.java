package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Shows the ads of one ad SDK pool in a list row and reports their impressions and clicks
 * (YuyanAdHandler).
 */
public interface AdHandler {
    void bindHolder(BaseViewHolder holder, AdItem adItem);

    void bindView(View itemView, AdItem adItem);

    void onImpression(AdItem adItem);

    View.OnClickListener createClickListener(AdItem adItem, int position);

    View.OnTouchListener createTouchListener(AdItem adItem);
}
