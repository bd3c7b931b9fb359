/*
 * Bean for one ad from the Pingcoo pool, exposed through the AdItem interface. fetchTitle,
 * getDescription and getCreatedAtMillis return fields directly, while getFeedList, getHeight and
 * getWidth derive their values from string fields: mediaFile holds JSON text listing MediaFile
 * entries, and the size fields hold numbers as text. The remaining accessors read or write single
 * fields, and MediaFile models one entry of the mediaFile array.
 */
package com.solritro.m77.component.ads.pingcoo;

import androidx.annotation.Keep;

import com.google.common.collect.FluentIterable;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.AdItem;
import unnamed.GsonCache;

@Keep
public class PingcooAd implements AdItem {
    public String adDescription;
    public String adId;
    public String adTitle;
    public String deeplink;
    public long createdAtMillis;
    public String mediaClickThroughEvent;
    public List<String> mediaClickTrackingEvent;
    public List<String> mediaCompleteTrackingEvent;
    public int mediaDuration;
    public List<String> mediaFirstQuartileTrackingEvent;
    /**
     * Stored as text; getHeight parses it, so it must hold a plain decimal integer.
     */
    public String mediaHeight;
    public String mediaMd5;
    public List<String> mediaMidpointTrackingEvent;
    public String mediaMime;
    public String mediaScreenshot;
    public List<String> mediaStartTrackingEvent;
    public List<String> mediaThirdQuarterTrackingEvent;
    public String mediaType;
    public String mediaWidth;
    public int actionType;
    /**
     * JSON array text rather than a URL; getFeedList parses it again on every call.
     */
    public String mediaFile;
    /**
     * Gson skips transient fields by default, so an ad freshly parsed from JSON starts with shown
     * false.
     */
    public transient boolean shown;
    public String slotId;

    @Override
    public String fetchTitle() {
        return getAdTitle();
    }

    public int getActionType() {
        return actionType;
    }

    public String getAdDescription() {
        return adDescription;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdTitle() {
        return adTitle;
    }

    @Override
    public long getCreatedAtMillis() {
        return createdAtMillis;
    }

    public String getDeeplink() {
        return deeplink;
    }

    @Override
    public String getDescription() {
        return getAdDescription();
    }

    @Override
    public List<String> getFeedList() {
        // The anonymous TypeToken subclass keeps the List<MediaFile> element type at runtime, so
        // Gson builds MediaFile objects rather than maps. For example, mediaFile
        // [{"url":"a"},{"url":"b"}] yields ["a","b"], in array order. The text must therefore be a
        // JSON array of objects.
        return FluentIterable.from(GsonCache.getDefaultGson().<List<MediaFile>>fromJson(getMediaFile(), new TypeToken<List<MediaFile>>() {
        }.getType()))
                .transform(mediaFile -> mediaFile.getUrl())
                .toList();
    }

    @Override
    public int getHeight() {
        // For example, mediaHeight "720" yields 720; null or text such as "720px" makes parseInt
        // throw NumberFormatException.
        return Integer.parseInt(getMediaHeight());
    }

    public String getMediaClickThroughEvent() {
        return mediaClickThroughEvent;
    }

    public List<String> getMediaClickTrackingEvent() {
        return mediaClickTrackingEvent;
    }

    public List<String> getMediaCompleteTrackingEvent() {
        return mediaCompleteTrackingEvent;
    }

    public int getMediaDuration() {
        return mediaDuration;
    }

    public String getMediaFile() {
        return mediaFile;
    }

    public List<String> getMediaFirstQuartileTrackingEvent() {
        return mediaFirstQuartileTrackingEvent;
    }

    public String getMediaHeight() {
        return mediaHeight;
    }

    public String getMediaMd5() {
        return mediaMd5;
    }

    public List<String> getMediaMidpointTrackingEvent() {
        return mediaMidpointTrackingEvent;
    }

    public String getMediaMime() {
        return mediaMime;
    }

    public String getMediaScreenshot() {
        return mediaScreenshot;
    }

    public List<String> getMediaStartTrackingEvent() {
        return mediaStartTrackingEvent;
    }

    public List<String> getMediaThirdQuarterTrackingEvent() {
        return mediaThirdQuarterTrackingEvent;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMediaWidth() {
        return mediaWidth;
    }

    public String getSlotId() {
        return slotId;
    }

    @Override
    public int getWidth() {
        // Parsed the same way as getHeight, with the same NumberFormatException on null or
        // non-numeric text.
        return Integer.parseInt(getMediaWidth());
    }

    public boolean isShown() {
        return shown;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setAdDescription(String adDescription) {
        this.adDescription = adDescription;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public void setCreatedAtMillis(long createdAtMillis) {
        this.createdAtMillis = createdAtMillis;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setMediaClickThroughEvent(String mediaClickThroughEvent) {
        this.mediaClickThroughEvent = mediaClickThroughEvent;
    }

    public void setMediaClickTrackingEvent(List<String> mediaClickTrackingEvent) {
        this.mediaClickTrackingEvent = mediaClickTrackingEvent;
    }

    public void setMediaCompleteTrackingEvent(List<String> mediaCompleteTrackingEvent) {
        this.mediaCompleteTrackingEvent = mediaCompleteTrackingEvent;
    }

    public void setMediaDuration(int mediaDuration) {
        this.mediaDuration = mediaDuration;
    }

    public void setMediaFile(String mediaFile) {
        this.mediaFile = mediaFile;
    }

    public void setMediaFirstQuartileTrackingEvent(List<String> mediaFirstQuartileTrackingEvent) {
        this.mediaFirstQuartileTrackingEvent = mediaFirstQuartileTrackingEvent;
    }

    public void setMediaHeight(String mediaHeight) {
        this.mediaHeight = mediaHeight;
    }

    public void setMediaMd5(String mediaMd5) {
        this.mediaMd5 = mediaMd5;
    }

    public void setMediaMidpointTrackingEvent(List<String> mediaMidpointTrackingEvent) {
        this.mediaMidpointTrackingEvent = mediaMidpointTrackingEvent;
    }

    public void setMediaMime(String mediaMime) {
        this.mediaMime = mediaMime;
    }

    public void setMediaScreenshot(String mediaScreenshot) {
        this.mediaScreenshot = mediaScreenshot;
    }

    public void setMediaStartTrackingEvent(List<String> mediaStartTrackingEvent) {
        this.mediaStartTrackingEvent = mediaStartTrackingEvent;
    }

    public void setMediaThirdQuarterTrackingEvent(List<String> mediaThirdQuarterTrackingEvent) {
        this.mediaThirdQuarterTrackingEvent = mediaThirdQuarterTrackingEvent;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMediaWidth(String mediaWidth) {
        this.mediaWidth = mediaWidth;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    @Keep
    public class MediaFile {
        public int height;
        public String md5;
        public int type;
        public String url;
        public int width;

        public int getHeight() {
            return height;
        }

        public String getMd5() {
            return md5;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
