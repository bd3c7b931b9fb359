/*
 * Keeps an in-memory map from host name to that host's cookies. Each response's cookies are merged
 * into the stored list, and that list is returned for later requests to the same host. Both
 * methods lock on the instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookies of the upload client, kept in memory per host for the life of the process.
 */
public class Store implements CookieJar {
  private final Map<String, List<Cookie>> cookies = new HashMap<>();

  @Override
  public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
    List<Cookie> previous = cookies.get(url.host());
    List<Cookie> merged = previous != null ? new ArrayList<>(previous) : new ArrayList<Cookie>();
    for (Cookie c : received) {
      // A received cookie replaces any stored cookie with the same name, domain and path; all
      // other stored cookies stay.
      for (int i = merged.size() - 1; i >= 0; i--) {
        Cookie o = merged.get(i);
        if (o.name().equals(c.name()) && o.domain().equals(c.domain()) && o.path().equals(c.path())) {
          merged.remove(i);
        }
      }
      merged.add(c);
    }
    cookies.put(url.host(), merged);
  }

  @Override
  public synchronized List<Cookie> loadForRequest(HttpUrl url) {
    List<Cookie> list = cookies.get(url.host());
    return list != null ? list : new ArrayList<>();
  }
}
