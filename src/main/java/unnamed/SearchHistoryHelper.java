package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.solritro.m77.component.search.SearchKeyHistory;

import java.util.List;

/**
 * Reads the search history SearchActivity.saveSearchKeys stores (SPUtils "sp_search_keys", key
 * "search_keys", a SearchKeyHistory as JSON). Only the history of the signed-in user is used.
 */
public class SearchHistoryHelper {

    /** Appends the signed-in user's saved keywords, newest first, to the given list. */
    public static void restore(List<String> keywords) {
        String json = SPUtils.getInstance("sp_search_keys").getString("search_keys");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        SearchKeyHistory history = GsonCache.getDefaultGson().fromJson(json, SearchKeyHistory.class);
        if (history == null || history.getSearchKeys() == null) {
            return;
        }
        if (!TextUtils.equals(history.getExId(), UserSession.getInstance().getUserInfo().getExId())) {
            return;
        }
        keywords.addAll(history.getSearchKeys());
    }
}
