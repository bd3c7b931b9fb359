package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Like the normal Future interface, but also accepts listeners.
 */
public interface ListenableFuture<V> extends Future<V> {
  /**
   * Registers a listener to be notified when the task completes.
   *
   * @param listener the listener to be notified
   * @param executor the Executor to run the listener on
   */
  void addListener(Runnable listener, Executor executor);
}
