package com.solritro.m77.component.search;

import androidx.annotation.Keep;

/**
 * Posted on the default EventBus by the suggestion and recommendation lists: type 1 asks
 * SearchActivity to search the content, 0 only records it in the history (the item opened its
 * own screen), -1 removes it from the history.
 */
@Keep
public class SearchRecommendEvent {

    public final String content;
    public final int type;

    public SearchRecommendEvent(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
