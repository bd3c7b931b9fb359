/*
 * Builds a RefreshHeader for a given Context and RefreshLayout.
 */
package unnamed;

import android.content.Context;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface ModelLoaderFactory {
    RefreshHeader build(Context context, RefreshLayout layout);

}
