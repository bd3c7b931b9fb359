package unnamed;

/** Utilities for manipulating time. */
public final class TimeUtils {

  /**
   * Returns the current value of {@link System#nanoTime()}.
   */
  public static long nanoTime() {
    // Only differences between two calls are meaningful; it is not wall-clock time.
    return System.nanoTime();
  }
}
