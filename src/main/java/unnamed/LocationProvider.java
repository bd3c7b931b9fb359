/*
 * Caches the last known location in a static Optional. Each call that finds the cache empty posts,
 * on the main thread, the creation of a LocationHelper whose callback stores the result. The cache
 * is returned at once, so the first call returns absent. A null location from the helper leaves
 * the cache absent, and the next call asks again.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Optional;

public class LocationProvider {


    public static LocationProvider instance = new LocationProvider();
    public static Optional<Location> cachedLocation = Optional.absent();

    public static LocationProvider getInstance() {
        return instance;
    }

    synchronized public Optional<Location> getLastLocation(Context context) {
        if (!cachedLocation.isPresent()) {
            new Handler(Looper.getMainLooper())
                    .post(() -> new LocationHelper(context, location -> {
                        cachedLocation = Optional.fromNullable(location);
                    }));
        }
        return cachedLocation;
    }


}
