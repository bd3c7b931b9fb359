package unnamed;

/**
 * Settings kept by ConfigStore. baseUrl is the API server's base ("scheme://host[:port]"); empty
 * means the built-in default. The two recommended-tab switches come from the server's
 * configuration.
 */
public class ServerConfig {
  public String baseUrl = "";
  public boolean recommendedTabForTopics;
  public boolean recommendedTabForFeeds;

  public String getBaseUrl() {
    return baseUrl;
  }

  public void setBaseUrl(String baseUrl) {
    this.baseUrl = baseUrl;
  }
}
