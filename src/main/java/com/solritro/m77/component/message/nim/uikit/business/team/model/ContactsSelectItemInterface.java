/*
 * This is the common contract for contact-picker rows, so real users and the constant entry can
 * share one list, one grouping and one selection flow.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.model;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import unnamed.UserMentionItem;

public interface ContactsSelectItemInterface {

    enum SelectMode {
        SINGLE, MULTI
    }

    String firstPinyinChar();

    String icon();

    String name();

    NimUserInfo nimUserInfo();

    boolean selected();

    void setSelected(boolean selected);

    UserMentionItem user();
}
