/*
 * Pairs a user's exId with that user's search keywords for JSON storage; @Keep stops shrinking
 * from removing or renaming these fields.
 */
package com.solritro.m77.component.search;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SearchKeyHistory {
    public final String exId;
    public final List<String> searchKeys;

    public SearchKeyHistory(String exId, List<String> searchKeys) {
        this.exId = exId;
        this.searchKeys = searchKeys;
    }

    public String getExId() {
        return exId;
    }

    public List<String> getSearchKeys() {
        return searchKeys;
    }
}
