/*
 * Draws SuggestionAdapter's topic suggestions (view type 1): the suggestion text as it arrives,
 * beside a topic icon, in the row layout shared by all suggestion types.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.solritro.m77.R;
import api.SearchQuery;

/**
 * A topic suggestion row of SuggestionAdapter (view type 1): the topic as "#name#".
 */
public class SuggestionTopicProvider extends BaseItemProvider<SearchQuery.Suggestion, BaseViewHolder> {

    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.item_search_suggestion;
    }

    @Override
    public void convert(BaseViewHolder helper, SearchQuery.Suggestion data, int position) {
        // No "#" is added here; whatever wrapping the topic name shows comes from text() itself.
        helper.setText(R.id.tv_text, data.text());
        ((ImageView) helper.getView(R.id.iv_icon)).setImageResource(R.drawable.search_ic_topic);
    }
}
