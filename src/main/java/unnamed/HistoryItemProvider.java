package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.solritro.m77.R;
import com.solritro.m77.component.search.SearchRecommendEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A history keyword row of SearchRecommendAdapter (view type 5): the keyword and a delete button, which removes it from the history (SearchRecommendEvent type -1).
 */
public class HistoryItemProvider extends BaseItemProvider<Object, BaseViewHolder> {

    @Override
    public int viewType() {
        return 5;
    }

    @Override
    public int layout() {
        return R.layout.item_search_history;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        String keyword = (String) data;
        helper.setText(R.id.tv_text, keyword);
        ImageView delete = helper.getView(R.id.iv_delete);
        delete.setOnClickListener(v -> EventBus.getDefault().post(new SearchRecommendEvent(keyword, -1)));
    }
}
