/*
 * Obtains one location fix and hands it to a callback. The constructor picks an enabled provider,
 * network before GPS. If none is found, it may ask once for the location permission group,
 * recording the request in UserSession so later instances do not ask again. It then registers
 * locationListener and also checks the last known location. Whichever delivers a non-null Location
 * first calls stop(), which unregisters the listener and nulls both fields.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.common.base.Optional;

import java.util.List;

public class LocationHelper {

    public LocationCallback callback;
    public LocationManager locationManager;

    public LocationListener locationListener = new LocationListener() {
        public void onLocationChanged(Location location) {
            if (callback != null && location != null) {
                callback.onLocationFound(location);
                stop();
            }
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onProviderDisabled(String provider) {
        }
    };

    public interface LocationCallback {
        void onLocationFound(Location loc);
    }

    public LocationHelper(Context context, LocationCallback callback) {
        this.callback = callback;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        Optional<String> bestProvider = findBestProvider(locationManager);

        UserSession session = UserSession.getInstance();
        if (!bestProvider.isPresent()) {
            bestProvider = findBestProvider(locationManager);

            // The prompt needs a foreground activity and runs only if the session has not yet
            // marked the request; the mark is saved before asking.
            if (ActivityUtils.getTopActivity() != null
                    && !session.getPermissionSettings().isLocationPermissionRequested()
                    ) {

                session.getPermissionSettings().setLocationPermissionRequested(true);
                session.savePermissionSettings();

                new PermissionRequester().request(ActivityUtils.getTopActivity(),
                        new String[]{Manifest.permission_group.LOCATION});
            }
        }

        // With no enabled provider the helper stays idle and the callback is never called.
        if (!bestProvider.isPresent()) return;

        try {
            // Asks for updates at most every 500 ms with no minimum distance; the last known fix
            // is then checked at once, since it can answer without waiting.
            locationManager.requestLocationUpdates(bestProvider.get(), 500, 0, locationListener);
            Location location = locationManager.getLastKnownLocation(bestProvider.get());
            if (this.callback != null && location != null) {
                this.callback.onLocationFound(location);
                stop();
            }
        } catch (SecurityException e) {
            // A SecurityException, as raised without location permission, is swallowed, so the
            // callback stays uncalled.
            e.getMessage();
        }
    }

    public final Optional<String> findBestProvider(LocationManager manager) {
        // getProviders(true) lists only enabled providers; network wins over GPS, and absent means
        // neither is enabled.
        List<String> providers = manager.getProviders(true);
        if (providers.contains(LocationManager.NETWORK_PROVIDER))
            return Optional.of(LocationManager.NETWORK_PROVIDER);

        if (providers.contains(LocationManager.GPS_PROVIDER))
            return Optional.of(LocationManager.GPS_PROVIDER);

        return Optional.absent();
    }

    public void stop() {
        // The null check makes a second stop() call a no-op for the manager.
        if (this.locationManager != null)
            this.locationManager.removeUpdates(this.locationListener);
        this.locationListener = null;
        this.locationManager = null;
    }
}
