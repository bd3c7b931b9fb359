/*
 * Keeps the post feed tab channels in one shared instance. The list is filled from server
 * responses through the two parseChannels overloads, which convert ConfigurationQuery or
 * LoginMutation channels into TimelineChannel. Otherwise getChannels lazily loads it from the
 * bundled asset post_feed_config.json when the list is null or empty. getFollowChannel scans that
 * list for the FOLLOW channel, and TimelineChannel.getConfigByName reads single values out of a
 * channel's JSON config string. Nothing here is persisted, so the list lives only in memory.
 */
package com.solritro.m77.configuration;

import android.text.TextUtils;

import androidx.annotation.Keep;

import api.ConfigurationQuery;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.component.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LoginMutation;
import unnamed.MediaSaver;

@Keep
public class M77PostFeedConfig {
    public static final String POSTFEED_TYPE_FOLLOW = "FOLLOW";
    public static final String DEFAULT_POST_FEED_CONFIG_FILE = "post_feed_config.json";

    /**
     * The shared instance that getInstance returns; it starts with no channels.
     */
    public static M77PostFeedConfig INSTANCE = new M77PostFeedConfig();

    public List<TimelineChannel> channels;

    public static M77PostFeedConfig getInstance() {
        return INSTANCE;
    }

    // return all tab channels
    public List<TimelineChannel> getChannels() {
        // An empty list from the server also triggers the asset fallback, so a response with no
        // channels still shows the bundled tabs.
        if (channels == null || channels.size() == 0) {
            String content = MediaSaver.readAssetFile(BaseApplication.getInstance(), DEFAULT_POST_FEED_CONFIG_FILE);
            // If the asset is missing or empty, channels keeps its old value, and this method then
            // returns null or an empty list.
            if (!TextUtils.isEmpty(content)) {
                // The asset uses this class's own JSON shape, with a top-level channels array.
                M77PostFeedConfig config = GsonUtils.fromJson(content, M77PostFeedConfig.class);
                channels = config.getChannels();
            }
        }
        return channels;
    }

    // return follow channel
    public TimelineChannel getFollowChannel() {
        // Goes through getChannels, so it may load the asset. Matching ignores case, so follow or
        // Follow also match. The first match wins, and null means there is no such channel.
        for (TimelineChannel channel : getChannels()) {
            if (POSTFEED_TYPE_FOLLOW.equalsIgnoreCase(channel.getChannel())) {
                return channel;
            }
        }
        return null;
    }

    /**
     * A null config leaves the current channels untouched; otherwise the list is replaced
     * wholesale, in server order.
     */
    public void parseChannels(ConfigurationQuery.PostFeedConfig postfeedConfig) {
        if (postfeedConfig == null) {
            return;
        }
        List<ConfigurationQuery.Channel> queryChannels = postfeedConfig.channels();
        List<TimelineChannel> channels = new ArrayList<>();
        for (ConfigurationQuery.Channel queryChannel : queryChannels) {
            channels.add(TimelineChannel.parseTimelineChannel(queryChannel));
        }
        setChannels(channels);
    }

    public void setChannels(List<TimelineChannel> channels) {
        this.channels = channels;
    }

    /**
     * Same conversion as the other overload, for LoginMutation types, whose accessors are
     * getter-style.
     */
    public void parseChannels(LoginMutation.PostFeedConfig postfeedConfig) {
        if (postfeedConfig == null) {
            return;
        }
        List<LoginMutation.Channel> queryChannels = postfeedConfig.getChannels();
        List<TimelineChannel> channels = new ArrayList<>();
        for (LoginMutation.Channel queryChannel : queryChannels) {
            channels.add(TimelineChannel.parseTimelineChannel(queryChannel));
        }
        setChannels(channels);
    }

    @Keep
    public static class TimelineChannel {
        public String channel;
        public String config;
        public boolean defaultActive;
        public String emptyImageUrl;
        public String emptyTitle;
        public String localizedName;

        /**
         * Copies the six fields one to one with no defaults, so null server values stay null.
         */
        public static TimelineChannel parseTimelineChannel(ConfigurationQuery.Channel queryChannel) {
            TimelineChannel timelineChannel = new TimelineChannel();
            timelineChannel.setChannel(queryChannel.channel());
            timelineChannel.setLocalizedName(queryChannel.localizedName());
            timelineChannel.setDefaultActive(queryChannel.defaultActive());
            timelineChannel.setConfig(queryChannel.config());
            timelineChannel.setEmptyImageUrl(queryChannel.emptyImageUrl());
            timelineChannel.setEmptyTitle(queryChannel.emptyTitle());
            return timelineChannel;
        }

        public static TimelineChannel parseTimelineChannel(LoginMutation.Channel queryChannel) {
            TimelineChannel timelineChannel = new TimelineChannel();
            timelineChannel.setChannel(queryChannel.getChannel());
            timelineChannel.setLocalizedName(queryChannel.getLocalizedName());
            timelineChannel.setDefaultActive(queryChannel.isDefaultActive());
            timelineChannel.setConfig(queryChannel.getConfig());
            timelineChannel.setEmptyImageUrl(queryChannel.getEmptyImageUrl());
            timelineChannel.setEmptyTitle(queryChannel.getEmptyTitle());
            return timelineChannel;
        }

        public String getChannel() {
            return channel;
        }

        public String getConfig() {
            return config;
        }

        /**
         * name 配置中的json key
         */
        public <T> T getConfigByName(String name) {
            // Returns null when config or name is empty, when the key is absent, or when config is
            // not valid JSON; in that last case the exception goes to CrashReport instead of being
            // thrown.
            if (!TextUtils.isEmpty(config) && !TextUtils.isEmpty(name)) {
                try {
                    JSONObject json = new JSONObject(config);
                    if (json.has(name)) {
                        // Unchecked cast: T is whatever the caller assigns to, so a mismatch
                        // surfaces as ClassCastException at the caller. For example, config
                        // {"size":20} with name size yields an Integer 20. A JSON null value comes
                        // back as JSONObject.NULL, not null.
                        return (T) json.opt(name);
                    }
                } catch (JSONException e) {
                    CrashReport.postCatchedException(e);
                }
            }
            return null;
        }

        public String getEmptyImageUrl() {
            return emptyImageUrl;
        }

        public String getEmptyTitle() {
            return emptyTitle;
        }

        public String getLocalizedName() {
            return localizedName;
        }

        public boolean isDefaultActive() {
            return defaultActive;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setConfig(String config) {
            this.config = config;
        }

        public void setDefaultActive(boolean defaultActive) {
            this.defaultActive = defaultActive;
        }

        public void setEmptyImageUrl(String emptyImageUrl) {
            this.emptyImageUrl = emptyImageUrl;
        }

        public void setEmptyTitle(String emptyTitle) {
            this.emptyTitle = emptyTitle;
        }

        public void setLocalizedName(String localizedName) {
            this.localizedName = localizedName;
        }
    }
}
