/*
 * A picker entry with a constant name and the icon given at construction. It carries no user info
 * and no mention target, and it never holds a selection.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.model;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import unnamed.UserMentionItem;

public class ContactsSelectAllItem implements ContactsSelectItemInterface {
    public static final String ALL_CONTACT_MEMBER = "全体成员";
    public final String icons;

    public ContactsSelectAllItem(String icon) {
        this.icons = icon;
    }

    @Override
    public String icon() {
        return icons;
    }

    @Override
    public String firstPinyinChar() {
        // "#" puts it in the same catch-all group that ContactsSelectItem uses for users whose
        // pinyin initial is blank.
        return "#";
    }

    @Override
    public String name() {
        return ALL_CONTACT_MEMBER;
    }

    @Override
    public NimUserInfo nimUserInfo() {
        return null;
    }

    @Override
    public boolean selected() {
        return false;
    }

    /**
     * Selection is not stored here, so selected() stays false whatever value is passed in.
     */
    @Override
    public void setSelected(boolean selected) {

    }

    @Override
    public UserMentionItem user() {
        return null;
    }
}
