package unnamed;

import api.AdsConfigurationQuery;
import api.type.AdPlacement;

import com.apollographql.apollo.api.Response;
import com.google.common.base.Optional;
import com.solritro.m77.component.ads.m77.M77AdHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Ad configuration per placement, as the server's AdsConfigurationQuery gives it: whether the
 * placement is enabled and its ad pools (provider + provider parameters), first pool first.
 * AdsConfigService refreshes it in the background; LaunchActivity (launch screen) and the feed
 * read what is there at that moment, without waiting.
 */
public class AdTracker {

    private static final Map<AdPlacement, List<AdResult>> POOLS = new EnumMap<>(AdPlacement.class);

    /**
     * Fetches the ad configuration now, on the calling thread. Absent when the request fails or the
     * server returns none.
     */
    public static Optional<AdsConfigurationQuery.GetAdsConfig> getAdsConfig() {
        try {
            Response<AdsConfigurationQuery.Data> response = ApolloManager.getInstance()
                    .queryObservable(AdsConfigurationQuery.builder().build())
                    .blockingFirst();
            if (response.data() == null) {
                return Optional.absent();
            }
            return Optional.fromNullable(response.data().getAdsConfig());
        } catch (RuntimeException e) {
            return Optional.absent();
        }
    }

    /**
     * Keeps the pools of {@code placement} from the configuration; a disabled or missing placement
     * has none.
     */
    public static void processAdsConfig(AdsConfigurationQuery.GetAdsConfig config, AdPlacement placement) {
        List<AdResult> results = new ArrayList<>();
        boolean enabled = false;
        List<? extends Object> pools = null;
        switch (placement) {
            case LAUNCH_SCREEN:
                if (config.launchScreen() != null) {
                    enabled = config.launchScreen().enabled();
                    pools = config.launchScreen().pools();
                }
                break;
            case FEED:
                if (config.feed() != null) {
                    enabled = config.feed().enabled();
                    pools = config.feed().pools();
                }
                break;
            case SPOTLIGHT:
                if (config.spotlight() != null) {
                    enabled = config.spotlight().enabled();
                    pools = config.spotlight().pools();
                }
                break;
            default:
                break;
        }
        if (enabled && pools != null) {
            for (Object pool : pools) {
                if (pool instanceof AdsConfigurationQuery.Pool) {
                    AdsConfigurationQuery.Pool p = (AdsConfigurationQuery.Pool) pool;
                    results.add(new AdResult(placement, p.provider(), p.params()));
                } else if (pool instanceof AdsConfigurationQuery.Pool1) {
                    AdsConfigurationQuery.Pool1 p = (AdsConfigurationQuery.Pool1) pool;
                    results.add(new AdResult(placement, p.provider(), p.params()));
                } else if (pool instanceof AdsConfigurationQuery.Pool2) {
                    AdsConfigurationQuery.Pool2 p = (AdsConfigurationQuery.Pool2) pool;
                    results.add(new AdResult(placement, p.provider(), p.params()));
                }
            }
        }
        synchronized (POOLS) {
            POOLS.put(placement, Collections.unmodifiableList(results));
        }
    }

    /**
     * The ad to show at {@code placement} now: the first pool of the last configuration seen.
     */
    public static Optional<AdResult> fetchAd(AdPlacement placement) {
        synchronized (POOLS) {
            List<AdResult> results = POOLS.get(placement);
            if (results == null || results.isEmpty()) {
                return Optional.absent();
            }
            return Optional.of(results.get(0));
        }
    }

    public static Optional<FeedAd> findAd(AdPlacement placement) {
        Optional<AdResult> ad = fetchAd(placement);
        if (!ad.isPresent()) {
            return Optional.absent();
        }
        return Optional.of(new FeedAd(ad.get()));
    }

    /**
     * One ad pool of a placement; passed to the main screen as the "adDisplayEntity" extra.
     */
    public static class AdResult implements Serializable {
        public final AdPlacement placement;
        public final String provider;
        public final String params;

        public AdResult(AdPlacement placement, String provider, String params) {
            this.placement = placement;
            this.provider = provider;
            this.params = params;
        }
    }

    /**
     * An ad for a feed slot, as its row shows it (M77AdHandler): the pool's params give its image
     * ("imageUrl"), link ("url") and title ("title").
     */
    public static class FeedAd implements AdItem {
        public final AdResult ad;
        public final JSONObject params;
        public final long createdAtMillis = System.currentTimeMillis();

        public FeedAd(AdResult ad) {
            this.ad = ad;
            JSONObject p;
            try {
                p = new JSONObject(ad.params == null ? "{}" : ad.params);
            } catch (JSONException e) {
                p = new JSONObject();
            }
            this.params = p;
        }

        public AdHandler getHandler() {
            return new M77AdHandler();
        }

        public String getUrl() {
            return params.optString("url");
        }

        @Override
        public String fetchTitle() {
            return params.optString("title");
        }

        @Override
        public String getDescription() {
            return params.optString("description");
        }

        @Override
        public List<String> getFeedList() {
            String imageUrl = params.optString("imageUrl");
            return imageUrl.isEmpty() ? Collections.<String>emptyList() : Collections.singletonList(imageUrl);
        }

        @Override
        public int getWidth() {
            return params.optInt("width");
        }

        @Override
        public int getHeight() {
            return params.optInt("height");
        }

        @Override
        public long getCreatedAtMillis() {
            return createdAtMillis;
        }

        public String getAdId() {
            return ad.provider;
        }

        public AdResult getAdResult() {
            return ad;
        }
    }
}
