package unnamed;

import java.util.List;

/**
 * An ad from one of the ad SDK pools (PingcooAd, YuyanAd), as a feed row shows it.
 */
public interface AdItem {
    String fetchTitle();

    String getDescription();

    /**
     * The ad's image URLs.
     */
    List<String> getFeedList();

    int getWidth();

    int getHeight();

    long getCreatedAtMillis();
}
