/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

/** Options of NIMClient.init. */
public class SDKOptions {
    public static final SDKOptions DEFAULT = new SDKOptions();

    public String appKey;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UserInfoProvider userInfoProvider;
    public String sdkStorageRootPath;
    public String databaseEncryptKey;
    public boolean preloadAttach = true;
    public int thumbnailSize = 350;
    public boolean sessionReadAck;
    public boolean improveSDKProcessPriority = true;
    public MixPushConfig mixPushConfig;
    public boolean teamNotificationMessageMarkUnread;
    public boolean animatedImageThumbnailEnabled;
    public boolean asyncInitSDK;
    public boolean reducedIM;
    public boolean checkManifestConfig;
    public boolean enableTeamMsgAck;
}
