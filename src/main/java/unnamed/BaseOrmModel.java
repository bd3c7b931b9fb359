/*
 * Abstract base for ORMLite DAO implementations that share one process-wide ConnectionSource
 * through a static field, with a synchronized way to close and clear it.
 */
package unnamed;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseOrmModel<T, ID> implements Dao<T, ID> {
    public static ConnectionSource connectionSource;

    static {
        new ThreadLocal<List<BaseOrmModel<?, ?>>>() {
            @Override
            public List<BaseOrmModel<?, ?>> initialValue() {
                return new ArrayList<>(10);
            }
        };
    }

    /**
     * Locking on the class means a second concurrent call finds the field already null and returns
     * without closing again. Clearing the field at the end lets the next user assign a new source.
     */
    public static void releaseConnectionSource() {
        synchronized (BaseOrmModel.class) {
            if (connectionSource == null) {
                return;
            }
            connectionSource.closeQuietly();
            // the thrown NullPointerException is swallowed
            try {
                throw null;
            } catch (Throwable e) {
            }
            connectionSource = null;
        }
    }
}
