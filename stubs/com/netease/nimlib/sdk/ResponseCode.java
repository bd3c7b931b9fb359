/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk;

/** Result codes passed to RequestCallback.onFailed. */
public final class ResponseCode {
    public static final int RES_SUCCESS = 200;
    /** wrong account or token */
    public static final int RES_EUIDPASS = 302;
    public static final int RES_FORBIDDEN = 403;
    public static final int RES_ENONEXIST = 404;
    public static final int RES_ETIMEOUT = 408;
    public static final int RES_EPARAM = 414;
    public static final int RES_TEAM_ELIMIT = 801;
    /** no permission in the team */
    public static final int RES_TEAM_ENACCESS = 802;
    public static final int RES_TEAM_ENOTEXIST = 803;
    public static final int RES_TEAM_EMEMBER_NOTEXIST = 804;
    /** the application to join was sent and waits for a manager */
    public static final int RES_TEAM_APPLY_SUCCESS = 808;
    public static final int RES_TEAM_ALREADY_IN = 809;
    /** SDK-side error, e.g. a call while not logged in */
    public static final int RES_EXCEPTION = 1000;

    private ResponseCode() {
    }
}
