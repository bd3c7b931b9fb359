package api.type;

/**
 * The known statuses of the verification process
 */
public enum VerificationStatus {
  /**
   * When verification is in progress
   */
  IN_PROGRESS("IN_PROGRESS"),
  NA("NA"),
  /**
   * Successfully verified
   */
  SUCCESSFUL("SUCCESSFUL"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  VerificationStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Linear scan over values(). A null or unlisted raw value, including one in a different letter
   * case, maps to $UNKNOWN.
   */
  public static VerificationStatus safeValueOf(String rawValue) {
    for (VerificationStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
