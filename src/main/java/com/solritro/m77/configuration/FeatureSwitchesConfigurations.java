/*
 * Persists feature switches, received as a JSON object string, in the sp_abtest_switches
 * preferences file. Each saved set is tagged with the exId of the user in session at save time.
 * isEnabled reads a switch only when that stored id matches the current session user. On a
 * mismatch it queues a configuration fetch through ConfigurationService and reports false.
 */
package com.solritro.m77.configuration;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.SPUtils;
import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solritro.m77.component.base.BaseApplication;
import com.solritro.m77.service.ConfigurationService;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import unnamed.GsonCache;
import unnamed.UserSession;

@Keep
public class FeatureSwitchesConfigurations {
    /**
     * Static and transient, so Gson leaves it out of the stored JSON; it keeps the raw string from
     * the latest save.
     */
    public static transient String featureSwitch = "";
    public Map<String, Object> switches = new HashMap<>();

    public static synchronized Optional<FeatureSwitchesConfigurations> get() {
        String switches = SPUtils.getInstance("sp_abtest_switches").getString("abtest_switches");
        FeatureSwitchesConfigurations config = GsonCache.getDefaultGson().fromJson(switches, FeatureSwitchesConfigurations.class);
        return Optional.fromNullable(config);
    }

    public static synchronized void save(String switches) {
        FeatureSwitchesConfigurations.featureSwitch = switches;
        FeatureSwitchesConfigurations configurations = new FeatureSwitchesConfigurations();
        Gson gson = GsonCache.getDefaultGson();
        Type type = TypeToken.getParameterized(Map.class, String.class, Object.class).getType();
        // The input must be a JSON object: the next line writes into the parsed map, which Gson
        // leaves null for empty input.
        configurations.switches = gson.fromJson(switches, type);
        // Tagging with the user id lets isEnabled tell switches saved for a different account.
        configurations.switches.put("userId", UserSession.getInstance().getUserInfo().getExId());
        SPUtils.getInstance("sp_abtest_switches").put("abtest_switches", GsonCache.getDefaultGson().toJson(configurations));
    }

    public Map<String, Object> getSwitches() {
        return switches;
    }

    public boolean isEnabled(String key) {
        if (switches.containsKey(key) && switches.containsKey("userId")) {
            // The stored id is cast to String and the switch value to boolean, so a switch stored
            // as a non-boolean JSON value throws ClassCastException.
            boolean isUserInfoCorrect = TextUtils.equals(UserSession.getInstance().getUserInfo().getExId(), (String) switches.get("userId"));
            if (isUserInfoCorrect) {
                return (boolean) switches.get(key);
            } else {
                // The switches belong to another user, so a fresh fetch is queued and false is
                // returned until new switches are saved.
                ConfigurationService.enqueueConfigurationFetch(BaseApplication.getInstance(), new Intent());
            }
        } else {
            return false;
        }
        return false;
    }

    public void setSwitches(Map<String, Object> switches) {
        this.switches = switches;
    }
}
