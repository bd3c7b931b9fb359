package com.solritro.m77.component.message.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * Names the UI kit shows for a session.
 */
public class UserInfoHelper {

    /**
     * A team's name, or a user's name for a one-to-one session; the id itself when the name is not
     * known.
     */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        String name = null;
        if (sessionType == SessionTypeEnum.Team) {
            Team team = NIMClient.getService(TeamService.class).queryTeamBlock(id);
            name = team == null ? null : team.getName();
        } else if (sessionType == SessionTypeEnum.P2P) {
            NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(id);
            name = user == null ? null : user.getName();
        }
        return TextUtils.isEmpty(name) ? id : name;
    }
}
