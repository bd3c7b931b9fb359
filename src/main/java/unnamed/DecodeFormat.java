package unnamed;

/**
 * The format to attempt to decode bitmaps with when possible.
 */
public enum DecodeFormat {
  /**
   * Prefer to load content as 8 bit per channel AARRGGBB.
   */
  PREFER_ARGB_8888,

  /**
   * Prefer to load as RGB 565.
   */
  PREFER_RGB_565;

  /**
   * The default format for decoding bitmaps.
   */
  public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
