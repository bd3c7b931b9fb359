/*
 * Names the surfaces a promo exposure can appear on, each constant holding its string code;
 * safeValueOf maps a code back and returns $UNKNOWN for anything else, including null.
 */
package api.type;

public enum PromoExposureSurface {
  /**
   * 通知中心
   */
  NOTIFICATION_CENTER("NOTIFICATION_CENTER"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  PromoExposureSurface(String rawValue) {
    this.rawValue = rawValue;
  }

  public static PromoExposureSurface safeValueOf(String rawValue) {
    for (PromoExposureSurface enumValue : values()) {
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
