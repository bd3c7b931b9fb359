/*
 * Stores a server-supplied map of app parameters as JSON in the sp_app_parameters preferences file
 * and reads it back. save parses a JSON object string into a map, wraps it in this class and
 * stores the wrapper's JSON, so the keys sit under a "parameters" field. get parses that text
 * back, and it yields absent when Gson returns null, as it does for the empty default.
 */
package com.solritro.m77.configuration;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.SPUtils;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import unnamed.GsonCache;
import unnamed.StringUtils;

@Keep
public class AppParametersConfig {
    public static final String HYPER_LINK_REGEX = "hyperlinkRegex";
    public Map<String, Object> parameters;

    public AppParametersConfig(Map<String, Object> parameters) {
        // A null map becomes an empty immutable map, so an instance built here has a map that
        // getParameter can query.
        this.parameters = StringUtils.nullToDefault(parameters, ImmutableMap.of());
    }

    public static Optional<AppParametersConfig> get() {
        String parameters = SPUtils.getInstance("sp_app_parameters").getString("app_parameter");
        AppParametersConfig config = GsonCache.getDefaultGson().fromJson(parameters, AppParametersConfig.class);
        return Optional.fromNullable(config);
    }

    public static synchronized void save(String parameters) {
        Gson gson = GsonCache.getDefaultGson();
        Type type =
            TypeToken.getParameterized(Map.class, String.class, Object.class).getType();
        // Empty input makes Gson return null here, and the constructor then substitutes an empty
        // map.
        Map<String, Object> param = gson.fromJson(parameters, type);
        SPUtils.getInstance("sp_app_parameters")
            .put("app_parameter",
                GsonCache.getDefaultGson().toJson(new AppParametersConfig(param))
            );
    }

    /**
     * Returns null both for a missing key and for a key mapped to null.
     */
    public Object getParameter(String key) {
        if (parameters.containsKey(key)) {
            return parameters.get(key);
        }
        return null;
    }
}
