/*
 * Reads the JSON stored in a team's server extension field into an account id and a list of icon
 * URLs.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.netease.nimlib.sdk.team.model.Team;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.model.WvException;

import java.util.List;

import unnamed.GsonCache;

@Keep
public class TeamExtInfo {
    public String exId;
    public List<String> iconUrls;

    /**
     * Returns null when the team is null or its server extension is empty, and reports a caught
     * exception to Bugly first. Malformed JSON makes Gson throw rather than return null.
     */
    public static TeamExtInfo getTeamExtInfo(Team team) {
        if (team == null) {
            CrashReport.postCatchedException(new WvException("team == null"));
            return null;
        } else {
            String ext = team.getExtServer();
            if (TextUtils.isEmpty(ext)) {
                CrashReport.postCatchedException(new WvException("extServer == null"));
                return null;
            }

            return GsonCache.getDefaultGson().fromJson(ext, TeamExtInfo.class);
        }
    }

    public String getExId() {
        return exId;
    }

    public List<String> getIconUrls() {
        return iconUrls;
    }

    public void setExId(String exId) {
        this.exId = exId;
    }

    public void setIconUrls(List<String> iconUrls) {
        this.iconUrls = iconUrls;
    }
}
