package com.solritro.m77.component.message.nim.uikit.api.model.user;

import java.util.List;

/** Told which accounts' profiles changed. */
public interface UserInfoObserver {
    void onUserInfoChanged(List<String> accounts);
}
