package unnamed;

import android.content.Context;
import com.bumptech.glide.GlideBuilder;

/**
 * An interface to add options that may change based on the context to a set of options.
 */
@Deprecated
public interface OptionsApplier {
    /**
     * Receives the builder so options can depend on the context.
     */
    void applyOptions(Context context, GlideBuilder options);
}
