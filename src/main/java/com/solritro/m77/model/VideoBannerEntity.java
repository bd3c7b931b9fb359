/*
 * Immutable record of one video banner: its external id, media URL, thumbnail, title, length in
 * seconds and the share data attached to it. Every field is set once in the constructor and
 * exposed both directly and through a getter.
 */
package com.solritro.m77.model;

import androidx.annotation.Keep;

import unnamed.ShareData;

@Keep
public class VideoBannerEntity {

    public final String exId;
    public final String url;
    public final String thumbnail;
    public final String title;
    /**
     * Length in whole seconds; for example 95 means one minute thirty-five seconds.
     */
    public final int durationSeconds;
    public final ShareData shareInfo;

    public VideoBannerEntity(final String exId, final String url, final String thumbnail, final String title, final int durationSeconds, final ShareData shareInfo) {
        this.exId = exId;
        this.url = url;
        this.thumbnail = thumbnail;
        this.title = title;
        this.durationSeconds = durationSeconds;
        this.shareInfo = shareInfo;
    }

    public int getDurationSeconds() {
        return durationSeconds;
    }

    public String getExId() {
        return exId;
    }

    public ShareData getShareInfo() {
        return shareInfo;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
