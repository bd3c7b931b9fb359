/*
 * Glide target that requests its own clearing once a resource arrives: onResourceReady posts a
 * message to a main-looper handler, which calls release, and release clears this target through
 * the RequestManager. The delivered resource is never stored, and create only wraps the
 * constructor.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Target that hands itself back to its {@link RequestManager} on the main thread from its
 * {@link #onResourceReady(Object, Transition)} method.
 *
 * @param <Z> The type of resource ultimately displayed.
 */
public final class ReleasableTarget<Z> extends SimpleTarget<Z> {
    private static final int MSG_RELEASE = 1;
    @SuppressLint("HandlerLeak")
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Only MSG_RELEASE is handled; any other what returns false.
            switch (message.what) {
                case MSG_RELEASE:
                    ((ReleasableTarget<?>) message.obj).release();
                    return true;
                default:
                    return false;
            }
        }
    });

    public final RequestManager pool;

    public ReleasableTarget(RequestManager pool, int width, int height) {
        super(width, height);
        this.pool = pool;
    }
    public static <Z> ReleasableTarget<Z> create(RequestManager pool, int width, int height) {
        return new ReleasableTarget<>(pool,  width, height);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        // Posting defers the clear to the main looper, so it runs after onResourceReady has
        // returned.
        MAIN_HANDLER.obtainMessage(MSG_RELEASE, this).sendToTarget();
    }

    public void release() {
        pool.clear(this);
    }
}
