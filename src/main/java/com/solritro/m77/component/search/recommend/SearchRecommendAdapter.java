/*
 * Maps a mixed list of search recommendations and plain history keyword strings to five row
 * providers, and turns a row click into navigation plus an event. getViewType picks the row type
 * from the entry's class and source type, and handleItemClick switches on that same result, so
 * click routing always matches the row's layout. After handleItemClick returns, its event is
 * posted on the default EventBus, where the hosting fragments update their history.
 */
package com.solritro.m77.component.search.recommend;

import android.content.Intent;

import api.GetSearchRecommendationsQuery;
import api.type.InAppRole;
import api.type.SearchSourceType;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.solritro.m77.component.home.TopicListActivity;
import com.solritro.m77.component.search.SearchRecommendEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.HistoryItemProvider;
import unnamed.PostItemProvider;
import unnamed.PostNavigator;
import unnamed.RecommendItemProvider;
import unnamed.TopicItemProvider;
import unnamed.UserItemProvider;

public class SearchRecommendAdapter extends MultipleItemRvAdapter<Object, BaseViewHolder> {

    /**
     * getViewType returns these numbers and handleItemClick switches on them, so the two must stay
     * in step.
     */
    private static final int TYPE_HISTORY = 5;
    private static final int TYPE_OTHER = 4;
    private static final int TYPE_USER = 3;
    private static final int TYPE_POST = 2;
    private static final int TYPE_TOPIC = 1;

    public SearchRecommendAdapter(List data) {
        super(data);
        // Must follow super(data); this library's finishInitialize triggers registerItemProvider,
        // and without it no row can be bound.
        finishInitialize();
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        super.convert(helper, item);
        // The listener is set again on every bind with the item bound now, so a recycled view
        // never reports the entry it showed before.
        helper.itemView.setOnClickListener((v -> EventBus.getDefault().post(handleItemClick(item))));
    }

    @Override
    public int getViewType(Object o) {
        // Non-recommendations, namely the keyword strings the fragments append, become
        // TYPE_HISTORY; a recommendation with a null or unlisted source type becomes TYPE_OTHER.
        // For example, APP_USER gives 3 and POST gives 2.
        if (o instanceof GetSearchRecommendationsQuery.GetSearchRecommendation) {
            GetSearchRecommendationsQuery.GetSearchRecommendation r = (GetSearchRecommendationsQuery.GetSearchRecommendation) o;
            SearchSourceType sourceType = r.sourceType();
            if (sourceType == null) {
                return TYPE_OTHER;
            }
            switch (sourceType) {
                case APP_USER: {
                    return TYPE_USER;
                }
                case POST: {
                    return TYPE_POST;
                }
                case TOPIC: {
                    return TYPE_TOPIC;
                }
                default: {
                    return TYPE_OTHER;
                }
            }
        }
        return TYPE_HISTORY;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new TopicItemProvider());
        mProviderDelegate.registerProvider(new PostItemProvider());
        mProviderDelegate.registerProvider(new UserItemProvider());
        mProviderDelegate.registerProvider(new RecommendItemProvider());
        mProviderDelegate.registerProvider(new HistoryItemProvider());
    }

    // Opens the clicked target where there is one; event type 0 marks a navigation, 1 a plain search.
    public final SearchRecommendEvent handleItemClick(Object item) {
        int viewType = getViewType(item);
        switch (viewType) {
            case TYPE_POST: {
                GetSearchRecommendationsQuery.GetSearchRecommendation recommendation = (GetSearchRecommendationsQuery.GetSearchRecommendation) item;
                GetSearchRecommendationsQuery.AsPost post = (GetSearchRecommendationsQuery.AsPost) recommendation.source();
                // The VIP flag passed to openPost is whether the author's roles contain
                // InAppRole.VIP.
                PostNavigator.openPost(mContext, post.exId(), post.author().roles().contains(InAppRole.VIP), false);
                return createEvent(recommendation, 0);
            }
            case TYPE_USER: {
                GetSearchRecommendationsQuery.GetSearchRecommendation recommendation = (GetSearchRecommendationsQuery.GetSearchRecommendation) item;
                GetSearchRecommendationsQuery.AsAppUser user = (GetSearchRecommendationsQuery.AsAppUser) recommendation.source();
                // With a null source no profile opens, yet a type 0 event is still returned and
                // posted.
                if (user != null) {
                    Intent intent = PostNavigator.userProfileIntent(mContext, user.exId());
                    mContext.startActivity(intent);
                }
                return createEvent(recommendation, 0);
            }
            case TYPE_TOPIC: {
                GetSearchRecommendationsQuery.GetSearchRecommendation recommendation = (GetSearchRecommendationsQuery.GetSearchRecommendation) item;
                // The topic screen is opened by the recommendation's text.
                TopicListActivity.start(mContext, recommendation.text());
                return createEvent(recommendation, 0);
            }
            case TYPE_OTHER: {
                return createEvent((GetSearchRecommendationsQuery.GetSearchRecommendation) item, 1);
            }
            default: {
                // History rows hold the keyword itself, so it becomes the event content.
                return new SearchRecommendEvent((String) item, 1);
            }
        }
    }

    public final SearchRecommendEvent createEvent(GetSearchRecommendationsQuery.GetSearchRecommendation recommendation, int action) {
        // Only the text travels in the event; the source object is dropped.
        return new SearchRecommendEvent(recommendation.text(), action);
    }
}
