package unnamed;

/**
 * User labels as the login payload carries them (server enum UserLabel).
 * $UNKNOWN takes any value this build does not know.
 */
public enum Label {
  ACTIVATION_REQUIRED("ACTIVATION_REQUIRED"),
  BLOCKED("BLOCKED"),
  DEREGISTERED("DEREGISTERED"),
  SETUP_REQUIRED("SETUP_REQUIRED"),
  SHADOW_BANNED("SHADOW_BANNED"),
  SUPPRESSED("SUPPRESSED"),
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  Label(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static Label fromRawValue(String rawValue) {
    for (Label e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
