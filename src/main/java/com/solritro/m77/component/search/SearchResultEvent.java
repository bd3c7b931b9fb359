/*
 * EventBus message carrying a searched keyword; SearchActivity posts it as sticky on each search.
 */
package com.solritro.m77.component.search;

import androidx.annotation.Keep;

@Keep
public class SearchResultEvent {

    public final String content;

    public SearchResultEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
