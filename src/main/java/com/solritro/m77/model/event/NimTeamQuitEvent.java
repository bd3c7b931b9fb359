/*
 * Immutable event that wraps one NIM SDK RecentContact so it can be handed to whatever code
 * receives the event.
 */
package com.solritro.m77.model.event;

import androidx.annotation.Keep;

import com.netease.nimlib.sdk.msg.model.RecentContact;

@Keep
public class NimTeamQuitEvent {
    public final RecentContact recent;

    public NimTeamQuitEvent(final RecentContact recent){
        this.recent = recent;
    }

    public RecentContact getRecent() {
        return recent;
    }
}
