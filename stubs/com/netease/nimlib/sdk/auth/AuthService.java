/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    /** Logs in (a previous account is logged out first); answers with the LoginInfo. */
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
