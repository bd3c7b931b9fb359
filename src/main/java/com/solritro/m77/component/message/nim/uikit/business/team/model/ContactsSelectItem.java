/*
 * Adapts a NIM user profile into a contact-picker row. Avatar, name and account are copied once in
 * the constructor, and the pinyin initial comes from the user's extension data. Only the selection
 * flag changes after construction.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.model;

import android.text.TextUtils;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import unnamed.NimHelper;
import unnamed.UserMentionItem;

public class ContactsSelectItem implements ContactsSelectItemInterface {
    public final String icon;
    public final String name;
    public final String firstPinyinChar;
    public final String exId;
    public boolean selected;

    public final NimUserInfo nimUserInfo;

    public ContactsSelectItem(NimUserInfo nimUserInfo) {
        this.icon = nimUserInfo.getAvatar();
        this.name = nimUserInfo.getName();
        this.exId = nimUserInfo.getAccount();
        this.nimUserInfo = nimUserInfo;
        // This is read once, so later changes to the profile's extension data do not show in this
        // row.
        this.firstPinyinChar = NimHelper.getExtensionString(nimUserInfo, "firstPinyinChar");
    }

    @Override
    public String firstPinyinChar() {
        // An initial that is blank after trimming, such as "  ", is reported as "#", so the user
        // sorts into the catch-all group.
        return TextUtils.isEmpty(firstPinyinChar.trim()) ? "#" : this.firstPinyinChar;
    }

    @Override
    public String icon() {
        return icon;
    }

    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public NimUserInfo nimUserInfo() {
        return nimUserInfo;
    }

    @Override
    public boolean selected() {
        return this.selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public UserMentionItem user() {
        // Each call builds a new mention target from the account and display name, with an empty
        // third argument.
        return new UserMentionItem(exId, this.name, "");
    }
}
