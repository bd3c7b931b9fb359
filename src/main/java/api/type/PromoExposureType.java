/*
 * Names promo exposure kinds by string code; rawValue() gives the code to send, and safeValueOf
 * turns a received code back into a constant, defaulting to $UNKNOWN when none matches.
 */
package api.type;

public enum PromoExposureType {
  /**
   * 图片跳转
   */
  SIMPLE_IMAGE_AND_REDIRECT("SIMPLE_IMAGE_AND_REDIRECT"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  PromoExposureType(String rawValue) {
    this.rawValue = rawValue;
  }

  public static PromoExposureType safeValueOf(String rawValue) {
    for (PromoExposureType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
