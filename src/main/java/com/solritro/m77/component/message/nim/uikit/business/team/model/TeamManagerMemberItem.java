/*
 * Wraps a team member as an item in a team management list, fetching that member's user info once
 * when the item is built. The label and icon come from that user info, and the key comes from the
 * member's "exId" extension. The key decides whether navigateToProfileActivity opens a profile or
 * shows an error toast. Badges are parsed from the "badges" array in the user's JSON extension.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.model;

import android.content.Context;
import android.text.TextUtils;

import api.SearchUsersResultQuery;
import api.type.BadgeTargetType;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.NimHelper;
import unnamed.PostNavigator;

public class TeamManagerMemberItem implements TeamManagerItemInterface {
    public final TeamMember teamMember;
    public final NimUserInfo userInfo;

    public TeamManagerMemberItem(TeamMember teamMember) {
        this.teamMember = teamMember;
        // May be null; getLabel and getIconUri then return an empty string instead of calling into
        // it.
        this.userInfo = NIMClient.getService(UserService.class).getUserInfo(teamMember.getAccount());
    }

    public List<SearchUsersResultQuery.Badge> getBadges() {
        // The static variant looks the user info up again rather than reusing the userInfo field.
        return getBadges(this.teamMember);
    }

    public String getFirstPinyinChar() {
        return NimHelper.getExtensionString(this.userInfo, "firstPinyinChar");
    }

    @Override
    public boolean isMemberItem() {
        return true;
    }

    @Override
    public String getLabel() {
        return userInfo == null ? "" : userInfo.getName();
    }

    @Override
    public String getIconUri() {
        return userInfo == null ? "" : userInfo.getAvatar();
    }

    @Override
    public ItemType getItemType() {
        return ItemType.NORMAL;
    }

    @Override
    public String getKey() {
        // The cast assumes the "exId" extension holds a String; navigateToProfileActivity passes
        // this value on as the profile key.
        return (String) NimHelper.getTeamMemberExtension(this.teamMember, "exId");
    }

    @Override
    public boolean matchesAccount(String account) {
        return TextUtils.equals(teamMember.getAccount(), account);
    }

    public void navigateToProfileActivity(Context context) {
        // TextUtils.isEmpty treats null and "" alike, so either one shows the toast and starts no
        // activity.
        if (TextUtils.isEmpty(getKey())) {
            ToastUtils.showShort("参数有误");
        } else {
            context.startActivity(PostNavigator.userProfileIntent(context, this.getKey()));
        }
    }

    public static List<SearchUsersResultQuery.Badge> getBadges(TeamMember teamMember) {
        List<SearchUsersResultQuery.Badge> ret = new ArrayList();
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(teamMember.getAccount());
        // Without user info or with an empty extension string, the empty list is returned.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getExtension())) {
            JSONObject extJO = JSON.parseObject(userInfo.getExtension());
            JSONArray badges = extJO.getJSONArray("badges");
            // An extension with no "badges" key also gives an empty list.
            if (badges == null) {
                return ret;
            }

            for(int i = 0; i < badges.size(); ++i) {
                JSONObject badge = badges.getJSONObject(i);
                JSONObject badgeTypeJO = badge.getJSONObject("badgeType");
                // Entries with no "badgeType" object are skipped, so the result can be shorter
                // than the array.
                if (badgeTypeJO != null) {
                    // Prefixing "" turns a missing string into the text "null": an absent name
                    // becomes "null", not a null reference. iconUrl gets no prefix and can stay
                    // null.
                    SearchUsersResultQuery.BadgeType badgeType = new SearchUsersResultQuery.BadgeType("" + badgeTypeJO.getString("name"), badgeTypeJO.getString("iconUrl"), BadgeTargetType.safeValueOf("" + badgeTypeJO.getString("badgeTargetType")));
                    // The description is read from the badgeType object, not from the badge entry
                    // itself.
                    ret.add(new SearchUsersResultQuery.Badge("" + badgeTypeJO.getString("description"), badgeType));
                }
            }
        }

        return ret;
    }
}
