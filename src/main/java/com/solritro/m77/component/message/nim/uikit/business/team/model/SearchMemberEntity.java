/*
 * Holds one row of a user search result, with account id, initial, screen name, avatar and badges.
 * Each row is tagged as a section header or a member row. sectionMultiEntity wraps a row for the
 * sectioned multi-type adapter of BaseRecyclerViewAdapterHelper, and the adapter reads the view
 * type from that wrapper.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.model;

import api.SearchUsersResultQuery;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

import java.util.List;

public class SearchMemberEntity {
    public final String exId;
    public final String firstChar;
    /**
     * The only constructor overwrites this default, so the value always equals the type passed in.
     */
    public int itemType = ITEM_TYPE_MEMBER;
    public final String profilePicture;
    public final String screenName;
    public final List<SearchUsersResultQuery.Badge> badges;

    /**
     * The adapter switches on these view types: headers use 2 and members use 1.
     */
    public static final int ITEM_TYPE_HEAD = 2;
    public static final int ITEM_TYPE_MEMBER = 1;

    public SearchMemberEntity(int itemType, String exId, String firstChar, String screenName,
                              String profilePicture, List<SearchUsersResultQuery.Badge> badges) {
        this.itemType = itemType;
        this.exId = exId;
        this.firstChar = firstChar;
        this.screenName = screenName;
        this.profilePicture = profilePicture;
        this.badges = badges;
    }

    /**
     * The anonymous subclass makes getItemType delegate to the wrapped entity. A row built with
     * ITEM_TYPE_HEAD therefore reports type 2 to the adapter.
     */
    public static SectionMultiEntity<SearchMemberEntity> sectionMultiEntity(SearchMemberEntity entity) {
        return new SectionMultiEntity<SearchMemberEntity>(entity) {
            @Override
            public int getItemType() {
                return entity.getItemType();
            }
        };
    }

    public List<SearchUsersResultQuery.Badge> getBadges() {
        return badges;
    }

    public String getExId() {
        return exId;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public int getItemType() {
        return itemType;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getScreenName() {
        return screenName;
    }

}
