/*
 * Kinds of billboard banner item, each holding the string the API uses; safeValueOf returns the
 * matching constant or $UNKNOWN.
 */
package api.type;

public enum BillboardBannerItemType {
  /**
   * 広告
   */
  ADVERTISEMENT("ADVERTISEMENT"),

  BILLBOARD_ITEM("BILLBOARD_ITEM"),

  /**
   * 運営からのお知らせ
   */
  OFFICIAL_NOTICE("OFFICIAL_NOTICE"),

  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  BillboardBannerItemType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Comparison is exact, so null or differently cased input gives $UNKNOWN.
   */
  public static BillboardBannerItemType safeValueOf(String rawValue) {
    for (BillboardBannerItemType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
