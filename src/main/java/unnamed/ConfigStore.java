package unnamed;

import com.blankj.utilcode.util.SPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the ServerConfig in SharedPreferences ("sp_config", key "server_config", as JSON).
 * Every read returns a fresh copy; changes take effect once saved.
 */
public class ConfigStore {
  private static final String KEY = "server_config";

  public static SPUtils getPrefs() {
    return SPUtils.getInstance("sp_config");
  }

  public static ServerConfig getServerConfig() {
    String json = getPrefs().getString(KEY, "");
    ServerConfig config = json.isEmpty() ? null : GsonCache.getDefaultGson().fromJson(json, ServerConfig.class);
    return config != null ? config : new ServerConfig();
  }

  public static void saveServerConfig(ServerConfig config) {
    getPrefs().put(KEY, GsonCache.getDefaultGson().toJson(config), true);
  }

  public static ServerConfig get() {
    return getServerConfig();
  }

  public static void save(ServerConfig config) {
    saveServerConfig(config);
  }

  /**
   * On logout: forgets what the server's configuration set. The base URL (the domain switcher's)
   * and the upload host are device settings, so they stay.
   */
  public static void clear() {
    ServerConfig saved = getServerConfig();
    ServerConfig config = new ServerConfig();
    config.setBaseUrl(saved.getBaseUrl());
    config.setUploadHost(saved.getUploadHost());
    saveServerConfig(config);
  }

  /** The user's push choices ("push_settings", as JSON); all on while none are saved. */
  public static PushSettings getPushSettings() {
    String json = getPrefs().getString("push_settings", "");
    PushSettings settings = json.isEmpty() ? null : GsonCache.getDefaultGson().fromJson(json, PushSettings.class);
    return settings != null ? settings : new PushSettings();
  }

  public static void post(Object event) {
    EventBus.getDefault().post(event);
  }
}
