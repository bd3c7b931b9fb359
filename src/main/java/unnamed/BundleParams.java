/*
 * Copies every key of a Bundle into a string map through getString, so non-string values end up as
 * null. A null bundle leaves the map empty.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;

public class BundleParams implements Serializable {
    public final HashMap<String, String> params = new HashMap<>();

    public BundleParams(Bundle bundle) {
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                this.params.put(key, bundle.getString(key));
            }
        }
    }
}
