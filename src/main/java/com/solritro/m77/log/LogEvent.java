/*
 * Defines the record queued for analytics upload: event type and name, optional labels, a
 * caller-supplied Data payload, the shared DeviceInfo, fixed platform and environment strings and
 * a creation timestamp. Data subclasses carry per-event fields and inherit the current user id.
 */
package com.solritro.m77.log;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.solritro.m77.configuration.FeatureSwitchesConfigurations;

import java.io.Serializable;
import java.util.List;

import unnamed.UserSession;

@Keep
@lombok.Data
public class LogEvent implements Serializable {

    @SerializedName("event_type")
    public final String eventType;
    @SerializedName("event_name")
    public final String eventName;
    @SerializedName("event_labels")
    public List<String> eventLabels;
    public final String platform = "ANDROID";
    public final DeviceInfo meta = DeviceInfo.getInstance();
    public final Data data;
    public final String env = "PRODUCTION";
    /**
     * Seconds since the epoch at construction, cast to int; for example 1,700,000,000,123 ms
     * becomes 1,700,000,000.
     */
    public final int timestamp = (int) (System.currentTimeMillis() / 1000);

    public LogEvent(final String eventType, final String eventName, final Data data) {
        this.eventType = eventType;
        this.eventName = eventName;
        this.data = data;
    }

    @Keep
    public static class Data implements Serializable {
        /**
         * Read from the session each time a payload is constructed, not when the event is
         * uploaded.
         */
        public String userId = UserSession.getInstance().getUserInfo().getExId();
    }

    @Keep
    public static class ABTestData extends Data {
        /**
         * Copies the static switch value at the moment the payload is created.
         */
        public String featureSwitches = FeatureSwitchesConfigurations.featureSwitch;
    }
}
