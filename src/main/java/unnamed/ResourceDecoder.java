/*
 * Decoder contract: handles checks a source against options, and decode turns it into a Resource
 * at the requested width and height.
 */
package unnamed;

import java.io.IOException;
import com.bumptech.glide.load.Options;

public interface ResourceDecoder<T, Z> {
  public boolean handles(T source, Options options) throws IOException;

  public Resource<Z> decode(T source, int width, int height, Options options)
      throws IOException;
}
