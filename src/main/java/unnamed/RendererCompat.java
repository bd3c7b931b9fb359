/*
 * Static helper taking a Renderer and an operating rate; its empty body leaves the renderer
 * unchanged.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Renderer;

public final class RendererCompat  {

  public static void $default$setOperatingRate(Renderer rendererRenderer, float operatingRate)
      throws ExoPlaybackException {}
}
