/*
 * Base for ad log events; records which ad pool produced the logged ad.
 */
package com.solritro.m77.component.ads;

import androidx.annotation.Keep;

import com.solritro.m77.log.LogEvent;

@Keep
public abstract class AdLogData extends LogEvent.Data {
    public final AdPoolType poolType;

    public AdLogData(AdPoolType poolType) {
        this.poolType = poolType;
    }
}
