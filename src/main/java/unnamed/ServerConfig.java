package unnamed;

/**
 * Settings kept by ConfigStore. baseUrl is the API server's base ("scheme://host[:port]"); empty
 * means the built-in default. uploadHost is where crash logs go ("scheme://host[:port]"); empty means
 * Qiniu's zone0 over https. The two recommended-tab switches come from the server's
 * configuration.
 */
public class ServerConfig {
  public String baseUrl = "";
  public String uploadHost = "";
  public boolean recommendedTabForTopics;
  public boolean recommendedTabForFeeds;

  public String getBaseUrl() {
    return baseUrl;
  }

  public void setBaseUrl(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  public String getUploadHost() {
    return uploadHost;
  }

  public void setUploadHost(String uploadHost) {
    this.uploadHost = uploadHost;
  }
}
