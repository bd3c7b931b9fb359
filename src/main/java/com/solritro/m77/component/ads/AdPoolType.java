package com.solritro.m77.component.ads;

/**
 * The ad pool (provider) an ad log entry came from: the app's own ads (M77AdLogData) or one of
 * the ad SDKs (PingcooAdLogData, YuyanAdLogData).
 */
public enum AdPoolType {
    M77,
    PINGCOO,
    YUYAN
}
