package api.type;

/**
 * Labels that users can be assigned
 */
public enum UserLabel {
  ACTIVATION_REQUIRED("ACTIVATION_REQUIRED"),
  /**
   * Account blocked label
   */
  BLOCKED("BLOCKED"),
  DEREGISTERED("DEREGISTERED"),
  SETUP_REQUIRED("SETUP_REQUIRED"),
  /**
   * Shadow banned label
   */
  SHADOW_BANNED("SHADOW_BANNED"),
  SUPPRESSED("SUPPRESSED"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  UserLabel(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Returns $UNKNOWN for null or unrecognised values instead of throwing like valueOf. Matching is
   * exact and case-sensitive.
   */
  public static UserLabel safeValueOf(String rawValue) {
    for (UserLabel enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
