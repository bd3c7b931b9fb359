/*
 * Carries the fields of one video analytics event, each serialized under the key in its
 * @SerializedName. The page name is fixed at construction, and the fluent setters fill in the
 * playback and drag times. uploadLog hands the finished object to Analytics.
 */
package com.solritro.m77.component.video.log;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.solritro.m77.log.LogEvent;

import unnamed.Analytics;

@Keep
public class VideoLogData extends LogEvent.Data {
    @SerializedName("视频ID")
    public String exId;

    @SerializedName("视频总时长")
    public String duration;

    @SerializedName("埋点页面")
    public final String eventPageName;

    @SerializedName("拖动前时间")
    public String dragStartTime;

    @SerializedName("拖动后时间")
    public String dragEndTime;

    @SerializedName("当前播放时间")
    public String currentTime;

    @SerializedName("视频名称")
    public String videoName;

    public VideoLogData(String eventPageName, String videoName, String duration, String exId) {
        this.eventPageName = eventPageName;
        this.videoName = videoName;
        this.duration = duration;
        this.exId = exId;
    }

    /**
     * Leaves the video name, duration and exId null; only the page name is set.
     */
    public VideoLogData(String eventPageName) {
        this.eventPageName = eventPageName;
    }

    /**
     * Static, so a chain of setters can be passed straight in; the action name is the first
     * argument to Analytics.log.
     */
    public static void uploadLog(String ecommerceActionName, VideoLogData videoLog) {
        Analytics.getInstance().log(ecommerceActionName, videoLog);
    }

    /**
     * Each setter returns this, so times can be chained before uploadLog.
     */
    public VideoLogData setCurrentTimeStamp(String currentTimeStamp) {
        this.currentTime = currentTimeStamp;
        return this;
    }

    public VideoLogData setDragEndTime(String dragEndTime) {
        this.dragEndTime = dragEndTime;
        return this;
    }

    public VideoLogData setDragStartTime(String dragStartTime) {
        this.dragStartTime = dragStartTime;
        return this;
    }
}
