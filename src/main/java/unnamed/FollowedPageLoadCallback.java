/*
 * Adapts FollowedQuery pages for ApiPageLoader: each edge becomes a FollowItem. The paging cursor
 * lives in the fragment's cursor field, so the loader and the fragment share it. After a load, the
 * fragment's empty view is shown when the adapter holds no rows.
 */
package unnamed;

import android.view.View;

import api.FollowedQuery;

import com.solritro.m77.component.common.follow.FollowedFragment;

/**
 * Pages the users a profile follows (user.followed) into FollowedFragment's list. The follow
 * button shows whether the signed-in user follows each of them.
 */
public class FollowedPageLoadCallback implements ApiPageLoader.PageLoadCallback<FollowItem, FollowedQuery.Edge> {
    private final FollowedFragment fragment;

    public FollowedPageLoadCallback(FollowedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public FollowItem parseItem(FollowedQuery.Edge edge) {
        FollowItem item = new FollowItem(edge);
        // Targets that are not app users keep followed and self false; self is a case-insensitive
        // exId match with the fragment's current user.
        if (edge.node() != null && edge.node().target() instanceof FollowedQuery.AsAppUser) {
            item.followed = ((FollowedQuery.AsAppUser) edge.node().target()).isFollowed();
            String exId = ((FollowedQuery.AsAppUser) edge.node().target()).exId();
            item.self = exId != null && exId.equalsIgnoreCase(fragment.currentUser.getExId());
        }
        return item;
    }

    @Override
    public String getCursor() {
        return fragment.cursor;
    }

    @Override
    public void setCursor(String cursor) {
        fragment.cursor = cursor;
    }

    @Override
    public String getApiName() {
        return "data.user.followed";
    }

    @Override
    public void onComplete() {
        // A null data list counts as empty.
        boolean empty = fragment.adapter.getData() == null || fragment.adapter.getData().isEmpty();
        fragment.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
