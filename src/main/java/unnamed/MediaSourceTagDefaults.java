package unnamed;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Default methods for {@link MediaSource}.
 */
public final class MediaSourceTagDefaults {

  /**
   * Default for getTag: a source without its own tag reports null.
   */
  public static Object $default$getTag(MediaSource mediaSource) {
    return null;
  }
}
