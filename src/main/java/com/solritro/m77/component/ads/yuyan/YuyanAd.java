/*
 * Holds one ad as plain data: display text, a size given as text, image and icon URLs, landing and
 * deeplink targets, tracking URL lists for each reporting stage, and nested video, cover,
 * tracking-event and extra-data models. It serves the AdItem interface by routing its calls onto
 * these fields: fetchTitle reads title, getDescription reads subTitle, getFeedList reads
 * imageUrls, and getWidth/getHeight parse w/h. Fields are public and also have plain getters and
 * setters, and @Keep stops code shrinkers from removing or renaming them. The shown flag and
 * createdAtMillis are local state, not ad content.
 */
package com.solritro.m77.component.ads.yuyan;

import androidx.annotation.Keep;

import java.util.List;

import unnamed.AdItem;

@Keep
public class YuyanAd implements AdItem {
    /**
     * Plain int, so it reads 0 when it is never set; toString prints it first.
     */
    public int rc;
    public String rsVer;
    public String pid;
    public String msg;
    public String sessionId;
    public String cid;
    /**
     * Raw text, never parsed into one of the enums below by this class; the same holds for
     * downloadType and adType.
     */
    public String actionType;
    public String downloadType;
    public String adType;
    public String title;
    public String subTitle;
    public String clickText;
    public String rightIconUrl;
    // Width and height as text; parsed by getWidth() / getHeight()
    public String w;
    /**
     * Kept as text like w; getHeight parses it on every call, so "250" gives 250, while null, ""
     * or "250px" makes Integer.parseInt throw NumberFormatException to the AdItem caller.
     */
    public String h;
    /**
     * Returned as-is by getFeedList, so the AdItem side sees this same list object, or null when
     * no images were set.
     */
    public List<String> imageUrls;
    public String iconUrl;
    // Landing page
    public String landingUrl;
    /**
     * imageUrls, landingUrl and deeplinkUrl are the three ad fields that YuyanAdLogData copies
     * when a log record is built.
     */
    public String deeplinkUrl;
    // Tracking and report urls
    public List<String> showUrls;
    public List<String> clickUrls;
    public List<String> dnStartUrls;
    public List<String> dnSuccUrls;
    public List<String> instStartUrls;
    public List<String> instSuccUrls;
    public List<String> activeUrls;
    public List<String> skipUrls;
    public List<String> dplSuccUrls;
    // Others
    public String adSourceMark;
    /**
     * Each ExtData pairs an int type with its own URL list; nothing in this class reads the type,
     * and the list itself can be null.
     */
    public List<ExtData> extData;
    /**
     * Null for ads without a video or cover object; toString still works for them because string
     * concatenation prints a null reference as "null".
     */
    public Video video;
    public VideoCover videoCover;
    /**
     * Java serialization skips transient fields, and Gson does too by default, so a copy restored
     * that way starts with shown=false; the flag lives only on this instance.
     */
    public transient boolean shown;
    /**
     * Not part of the ad content: it holds 0 until setCreatedAtMillis is called, and
     * getCreatedAtMillis reports it to AdItem users, so an ad that was never stamped looks created
     * at 0.
     */
    public long createdAtMillis;

    /**
     * Apart from direct field access, the only writer of createdAtMillis; nothing here stamps the
     * time automatically.
     */
    public void setCreatedAtMillis(long createdAtMillis) {
        this.createdAtMillis = createdAtMillis;
    }

    @Override
    public long getCreatedAtMillis() {
        return createdAtMillis;
    }

    @Override
    public String fetchTitle() {
        return getTitle();
    }

    @Override
    public String getDescription() {
        return getSubTitle();
    }

    @Override
    public List<String> getFeedList() {
        return getImageUrls();
    }

    @Override
    public int getHeight() {
        return Integer.parseInt(getH());
    }

    @Override
    public int getWidth() {
        return Integer.parseInt(getW());
    }

    /**
     * Reference names for actionType; the field stays a String, so matching means comparing it
     * with name(), e.g. "IMPRESSION".equals(ActionType.IMPRESSION.name()) is true, while a
     * lowercase "impression" does not match.
     */
    @Keep
    public enum ActionType {
        IMPRESSION, DOWNLOAD
    }

    @Keep
    public enum DownloadType {
        USE_LANDING_URL, REDIRECT
    }

    /**
     * Reference names for adType; adType and the video field are set independently, and nothing
     * here ties VIDEO to a non-null video.
     */
    @Keep
    public enum AdType {
        STATIC, VIDEO
    }

    // getter && setter


    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActiveUrls(List<String> activeUrls) {
        this.activeUrls = activeUrls;
    }

    public List<String> getActiveUrls() {
        return activeUrls;
    }

    public void setAdSourceMark(String adSourceMark) {
        this.adSourceMark = adSourceMark;
    }

    public String getAdSourceMark() {
        return adSourceMark;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdType() {
        return adType;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCid() {
        return cid;
    }

    public void setClickText(String clickText) {
        this.clickText = clickText;
    }

    public String getClickText() {
        return clickText;
    }

    public void setClickUrls(List<String> clickUrls) {
        this.clickUrls = clickUrls;
    }

    public List<String> getClickUrls() {
        return clickUrls;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public void setDnStartUrls(List<String> dnStartUrls) {
        this.dnStartUrls = dnStartUrls;
    }

    public List<String> getDnStartUrls() {
        return dnStartUrls;
    }

    public void setDnSuccUrls(List<String> dnSuccUrls) {
        this.dnSuccUrls = dnSuccUrls;
    }

    public List<String> getDnSuccUrls() {
        return dnSuccUrls;
    }

    public void setDownloadType(String downloadType) {
        this.downloadType = downloadType;
    }

    public String getDownloadType() {
        return downloadType;
    }

    public void setDplSuccUrls(List<String> dplSuccUrls) {
        this.dplSuccUrls = dplSuccUrls;
    }

    public List<String> getDplSuccUrls() {
        return dplSuccUrls;
    }

    public void setExtData(List<ExtData> extData) {
        this.extData = extData;
    }

    public List<ExtData> getExtData() {
        return extData;
    }

    /**
     * Accepts any text; the value is only checked when getHeight parses it, and likewise w by
     * getWidth.
     */
    public void setH(String h) {
        this.h = h;
    }

    public String getH() {
        return h;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setInstStartUrls(List<String> instStartUrls) {
        this.instStartUrls = instStartUrls;
    }

    public List<String> getInstStartUrls() {
        return instStartUrls;
    }

    public void setInstSuccUrls(List<String> instSuccUrls) {
        this.instSuccUrls = instSuccUrls;
    }

    public List<String> getInstSuccUrls() {
        return instSuccUrls;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPid() {
        return pid;
    }

    public void setRc(int rc) {
        this.rc = rc;
    }

    public int getRc() {
        return rc;
    }

    public void setRightIconUrl(String rightIconUrl) {
        this.rightIconUrl = rightIconUrl;
    }

    public String getRightIconUrl() {
        return rightIconUrl;
    }

    public void setRsVer(String rsVer) {
        this.rsVer = rsVer;
    }

    public String getRsVer() {
        return rsVer;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setShowUrls(List<String> showUrls) {
        this.showUrls = showUrls;
    }

    public List<String> getShowUrls() {
        return showUrls;
    }

    /**
     * Apart from direct field access, the only writer of the transient shown flag; no method here
     * resets it, so once set to true it stays true for this instance.
     */
    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public boolean isShown() {
        return shown;
    }

    public void setSkipUrls(List<String> skipUrls) {
        this.skipUrls = skipUrls;
    }

    public List<String> getSkipUrls() {
        return skipUrls;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideoCover(VideoCover videoCover) {
        this.videoCover = videoCover;
    }

    public VideoCover getVideoCover() {
        return videoCover;
    }

    public void setW(String w) {
        this.w = w;
    }

    public String getW() {
        return w;
    }

    // models

    @Keep
    public static class ExtData {
        /**
         * Plain int, so an unset type reads 0 and cannot be told apart from a real type 0.
         */
        public int type;
        public List<String> urls;

        // getter && setter

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }

        public List<String> getUrls() {
            return urls;
        }

        /**
         * A null urls prints as "null", and a list prints through List.toString, e.g.
         * "YuyanAd.ExtData(type=2, urls=[a, b])".
         */
        @Override
        public String toString() {
            return "YuyanAd.ExtData(" +
                    "type=" + getType() +
                    ", urls=" + getUrls() +
                    ")";
        }
    }

    @Keep
    public static class Video {
        /**
         * Wrapper types keep a value that was never set as null instead of 0; unboxing a null one
         * into an int throws NullPointerException.
         */
        public Integer duration;
        public String videoId;
        public Long expireTime;
        public Integer delivery;
        public Integer format;
        public String src;
        public Integer size;
        public Integer bitrate;
        /**
         * Per-event tracking URLs for playback; null unless set.
         */
        public TrackingEvent trackingEvent;

        // getter && setter

        public Integer getBitrate() {
            return bitrate;
        }

        public Integer getDelivery() {
            return delivery;
        }

        public Integer getDuration() {
            return duration;
        }

        public Long getExpireTime() {
            return expireTime;
        }

        public Integer getFormat() {
            return format;
        }

        public Integer getSize() {
            return size;
        }

        public String getSrc() {
            return src;
        }

        public TrackingEvent getTrackingEvent() {
            return trackingEvent;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setBitrate(Integer bitrate) {
            this.bitrate = bitrate;
        }

        public void setDelivery(Integer delivery) {
            this.delivery = delivery;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        public void setExpireTime(Long expireTime) {
            this.expireTime = expireTime;
        }

        public void setFormat(Integer format) {
            this.format = format;
        }

        public void setSize(Integer size) {
            this.size = size;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public void setTrackingEvent(TrackingEvent trackingEvent) {
            this.trackingEvent = trackingEvent;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        /**
         * Includes trackingEvent's own toString, so the text nests and can run long when many
         * events carry URLs.
         */
        @Override
        public String toString() {
            return "YuyanAd.Video(" +
                    "duration=" + getDuration() +
                    ", videoId=" + getVideoId() +
                    ", expireTime=" + getExpireTime() +
                    ", delivery=" + getDelivery() +
                    ", format=" + getFormat() +
                    ", src=" + getSrc() +
                    ", size=" + getSize() +
                    ", bitrate=" + getBitrate() +
                    ", trackingEvent=" + getTrackingEvent() +
                    ")";
        }
    }


    @Keep
    public static class VideoCover {
        /**
         * The same wrapper-type rule as Video applies: an unset size or type stays null.
         */
        public Integer coverWidth;
        public Integer coverHeight;
        public String coverSrc;
        public Integer coverType;
        public String coverOccassion;


        public Integer getCoverHeight() {
            return coverHeight;
        }

        public String getCoverOccassion() {
            return coverOccassion;
        }

        public String getCoverSrc() {
            return coverSrc;
        }

        public Integer getCoverType() {
            return coverType;
        }

        public Integer getCoverWidth() {
            return coverWidth;
        }

        public void setCoverHeight(Integer coverHeight) {
            this.coverHeight = coverHeight;
        }

        public void setCoverOccassion(String coverOccassion) {
            this.coverOccassion = coverOccassion;
        }

        public void setCoverSrc(String coverSrc) {
            this.coverSrc = coverSrc;
        }

        public void setCoverType(Integer coverType) {
            this.coverType = coverType;
        }

        public void setCoverWidth(Integer coverWidth) {
            this.coverWidth = coverWidth;
        }


        /**
         * Prints the fields in declaration order; null fields show as "null".
         */
        @Override
        public String toString() {
            return "YuyanAd.VideoCover(" +
                    "coverWidth=" + getCoverWidth() +
                    ", coverHeight=" + getCoverHeight() +
                    ", coverSrc=" + getCoverSrc() +
                    ", coverType=" + getCoverType() +
                    ", coverOccassion=" + getCoverOccassion() +
                    ")";
        }
    }

    /**
     * One URL list per playback event, 17 in all; each is independent and null unless set.
     */
    @Keep
    public static class TrackingEvent {

        public List<String> creativeView;
        public List<String> start;
        public List<String> firstQuartile;
        public List<String> midPoint;
        public List<String> thirdQuartile;
        public List<String> complete;
        public List<String> pause;
        public List<String> resume;
        public List<String> skip;
        public List<String> mute;
        public List<String> unmute;
        public List<String> replay;
        public List<String> closeLinear;
        public List<String> fullscreen;
        public List<String> exitFullscreen;
        public List<String> upscroll;
        public List<String> downscroll;
        // getter && setter

        public List<String> getCloseLinear() {
            return closeLinear;
        }

        public List<String> getComplete() {
            return complete;
        }

        public List<String> getCreativeView() {
            return creativeView;
        }

        public List<String> getDownscroll() {
            return downscroll;
        }

        public List<String> getExitFullscreen() {
            return exitFullscreen;
        }

        public List<String> getFirstQuartile() {
            return firstQuartile;
        }

        public List<String> getFullscreen() {
            return fullscreen;
        }

        public List<String> getMidPoint() {
            return midPoint;
        }

        public List<String> getMute() {
            return mute;
        }

        public List<String> getPause() {
            return pause;
        }

        public List<String> getReplay() {
            return replay;
        }

        public List<String> getResume() {
            return resume;
        }

        public List<String> getSkip() {
            return skip;
        }

        public List<String> getStart() {
            return start;
        }

        public List<String> getThirdQuartile() {
            return thirdQuartile;
        }

        public List<String> getUnmute() {
            return unmute;
        }

        public List<String> getUpscroll() {
            return upscroll;
        }

        public void setCloseLinear(List<String> closeLinear) {
            this.closeLinear = closeLinear;
        }

        public void setComplete(List<String> complete) {
            this.complete = complete;
        }

        public void setCreativeView(List<String> creativeView) {
            this.creativeView = creativeView;
        }

        public void setDownscroll(List<String> downscroll) {
            this.downscroll = downscroll;
        }

        public void setExitFullscreen(List<String> exitFullscreen) {
            this.exitFullscreen = exitFullscreen;
        }

        public void setFirstQuartile(List<String> firstQuartile) {
            this.firstQuartile = firstQuartile;
        }

        public void setFullscreen(List<String> fullscreen) {
            this.fullscreen = fullscreen;
        }

        public void setMidPoint(List<String> midPoint) {
            this.midPoint = midPoint;
        }

        public void setMute(List<String> mute) {
            this.mute = mute;
        }

        public void setPause(List<String> pause) {
            this.pause = pause;
        }

        public void setReplay(List<String> replay) {
            this.replay = replay;
        }

        public void setResume(List<String> resume) {
            this.resume = resume;
        }

        public void setSkip(List<String> skip) {
            this.skip = skip;
        }

        public void setStart(List<String> start) {
            this.start = start;
        }

        public void setThirdQuartile(List<String> thirdQuartile) {
            this.thirdQuartile = thirdQuartile;
        }

        public void setUnmute(List<String> unmute) {
            this.unmute = unmute;
        }

        public void setUpscroll(List<String> upscroll) {
            this.upscroll = upscroll;
        }


        /**
         * Lists all 17 event fields in declaration order.
         */
        @Override
        public String toString() {
            return "YuyanAd.TrackingEvent(" +
                    "creativeView=" + getCreativeView() +
                    ", start=" + getStart() +
                    ", firstQuartile=" + getFirstQuartile() +
                    ", midPoint=" + getMidPoint() +
                    ", thirdQuartile=" + getThirdQuartile() +
                    ", complete=" + getComplete() +
                    ", pause=" + getPause() +
                    ", resume=" + getResume() +
                    ", skip=" + getSkip() +
                    ", mute=" + getMute() +
                    ", unmute=" + getUnmute() +
                    ", replay=" + getReplay() +
                    ", closeLinear=" + getCloseLinear() +
                    ", fullscreen=" + getFullscreen() +
                    ", exitFullscreen=" + getExitFullscreen() +
                    ", upscroll=" + getUpscroll() +
                    ", downscroll=" + getDownscroll() +
                    ")";
        }

    }

    /**
     * Covers every field, including the local shown and createdAtMillis values, and pulls in the
     * nested ExtData, Video and VideoCover strings, so the full URL lists make the output long.
     */
    @Override
    public String toString() {
        return "YuyanAd(" +
                "rc=" + getRc() +
                ", shown=" + isShown() +
                ", rsVer=" + getRsVer() +
                ", pid=" + getPid() +
                ", msg=" + getMsg() +
                ", sessionId=" + getSessionId() +
                ", cid=" + getCid() +
                ", adType=" + getAdType() +
                ", actionType=" + getActionType() +
                ", downloadType=" + getDownloadType() +
                ", title=" + getTitle() +
                ", subTitle=" + getSubTitle() +
                ", clickText=" + getClickText() +
                ", rightIconUrl=" + getRightIconUrl() +
                ", w=" + getW() +
                ", h=" + getH() +
                ", imageUrls=" + getImageUrls() +
                ", iconUrl=" + getIconUrl() +
                ", landingUrl=" + getLandingUrl() +
                ", deeplinkUrl=" + getDeeplinkUrl() +
                ", showUrls=" + getShowUrls() +
                ", clickUrls=" + getClickUrls() +
                ", dnStartUrls=" + getDnStartUrls() +
                ", dnSuccUrls=" + getDnSuccUrls() +
                ", instStartUrls=" + getInstStartUrls() +
                ", instSuccUrls=" + getInstSuccUrls() +
                ", activeUrls=" + getActiveUrls() +
                ", skipUrls=" + getSkipUrls() +
                ", dplSuccUrls=" + getDplSuccUrls() +
                ", adSourceMark=" + getAdSourceMark() +
                ", extData=" + getExtData() +
                ", video=" + getVideo() +
                ", videoCover=" + getVideoCover() +
                ", createdAtMillis=" + getCreatedAtMillis() +
                ")";
    }
}
