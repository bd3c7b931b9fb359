/*
 * Shows search suggestions in a list with several row types. getViewType maps each suggestion's
 * source type to a number from 1 to 4, which picks among the providers registered in
 * registerItemProvider. Clicking a row calls resolveEvent, which may open a topic, post or user
 * screen, and posts the SearchRecommendEvent it returns. SearchActivity handles type 1 by
 * searching the text and type 0 by moving it to the front of the history.
 */
package com.solritro.m77.component.search.key;

import android.content.Intent;
import android.view.View;

import api.SearchQuery;
import api.type.InAppRole;
import api.type.SearchSourceType;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.solritro.m77.component.home.TopicListActivity;
import com.solritro.m77.component.search.SearchRecommendEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.PostNavigator;
import unnamed.SuggestionDefaultProvider;
import unnamed.SuggestionPostProvider;
import unnamed.SuggestionTopicProvider;
import unnamed.SuggestionUserProvider;

public class SuggestionAdapter extends MultipleItemRvAdapter<SearchQuery.Suggestion, BaseViewHolder> {

    public SuggestionAdapter(List data) {
        super(data);
        // Called after super(data); in this adapter base it triggers registerItemProvider, so the
        // providers exist before any row is bound.
        finishInitialize();
    }

    @Override
    public int getViewType(SearchQuery.Suggestion suggestion) {
        if (suggestion instanceof SearchQuery.Suggestion) {
            SearchSourceType sourceType = suggestion.sourceType();
            // A missing or unlisted source type falls back to 4, the default row.
            if (sourceType == null) {
                return 4;
            }
            // 1: topic, 2: post, 3: user, 4: default
            switch (sourceType) {
                case TOPIC:
                    return 1;
                case POST:
                    return 2;
                case APP_USER:
                    return 3;
                default:
                    return 4;
            }
        }
        return 4;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new SuggestionTopicProvider());
        mProviderDelegate.registerProvider(new SuggestionPostProvider());
        mProviderDelegate.registerProvider(new SuggestionUserProvider());
        mProviderDelegate.registerProvider(new SuggestionDefaultProvider());
    }

    @Override
    public void convert(BaseViewHolder helper, SearchQuery.Suggestion item) {
        super.convert(helper, item);
        // Set again on every bind, so a recycled row's listener always refers to its current item.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(resolveEvent(item));
            }
        });
    }

    public final SearchRecommendEvent resolveEvent(SearchQuery.Suggestion item) {
        SearchSourceType sourceType = item.sourceType();
        if (sourceType == null) {
            // Suggestions with no source only search their text (type 1); those that open a screen
            // return type 0, which records the text in the history without searching.
            return new SearchRecommendEvent(item.text(), 1);
        }
        switch (item.sourceType()) {
            case TOPIC:
                TopicListActivity.start(mContext, item.text());
                return new SearchRecommendEvent(item.text(), 0);
            case POST:
                SearchQuery.AsPost post = (SearchQuery.AsPost) item.source();
                // The post opens with the VIP flag only when the author's roles are present and
                // include VIP.
                PostNavigator.openPost(mContext, post.exId(), post.author().roles() != null &&
                        post.author().roles().contains(InAppRole.VIP), false);
                return new SearchRecommendEvent(item.text(), 0);
            case APP_USER:
                SearchQuery.AsAppUser user = (SearchQuery.AsAppUser) item.source();
                // With no user source the profile is skipped, but the history event is still
                // returned.
                if (user != null) {
                    Intent intent = PostNavigator.userProfileIntent(mContext, user.exId());
                    mContext.startActivity(intent);
                }
                return new SearchRecommendEvent(item.text(), 0);
            default:
                return new SearchRecommendEvent(item.text(), 1);
        }
    }
}
