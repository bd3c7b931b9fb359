package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class DataSourceDefaults {

    /**
     * Every call asks the factory, so each caller gets whatever createDataSource returns.
     */
    public static DataSource createDataSource(HttpDataSource.Factory factory) {
        return factory.createDataSource();
    }
}
