/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import java.util.Map;

/** The profile of an account as the IM server keeps it. */
public interface NimUserInfo extends UserInfo {
    String getSignature();

    GenderEnum getGenderEnum();

    String getEmail();

    String getBirthday();

    String getMobile();

    /** The extension as the JSON string it was set as. */
    String getExtension();

    /** The extension parsed from JSON; null when it is empty or not a JSON object. */
    Map<String, Object> getExtensionMap();
}
