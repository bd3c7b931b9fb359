/*
 * Draws SuggestionAdapter's user suggestions (view type 3): the suggestion text, and the user's
 * avatar loaded with Glide when the suggestion's source is an app user with a profile picture.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.solritro.m77.R;
import api.SearchQuery;

/**
 * A user suggestion row of SuggestionAdapter (view type 3): the user's avatar and name.
 */
public class SuggestionUserProvider extends BaseItemProvider<SearchQuery.Suggestion, BaseViewHolder> {

    @Override
    public int viewType() {
        return 3;
    }

    @Override
    public int layout() {
        return R.layout.item_search_suggestion;
    }

    @Override
    public void convert(BaseViewHolder helper, SearchQuery.Suggestion data, int position) {
        helper.setText(R.id.tv_text, data.text());
        // source() may be some other type than AsAppUser; such rows get no user and show only the
        // placeholder icon.
        SearchQuery.AsAppUser user = data.source() instanceof SearchQuery.AsAppUser ? (SearchQuery.AsAppUser) data.source() : null;
        String avatar = user == null || user.profilePicture() == null ? null : user.profilePicture().thumbnailUrl();
        // Glide shows the placeholder while loading and for a null URL, so a user without a
        // picture still gets the user icon.
        Glide.with(mContext).load(avatar).placeholder(R.drawable.search_ic_user).into((ImageView) helper.getView(R.id.iv_icon));
    }
}
