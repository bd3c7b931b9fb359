package unnamed;

/**
 * In-app roles as the login payload carries them (server enum InAppRole).
 * $UNKNOWN takes any value this build does not know.
 */
public enum Role {
  ADMIN("ADMIN"),
  OPS("OPS"),
  USER("USER"),
  VIP("VIP"),
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  Role(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static Role fromRawValue(String rawValue) {
    for (Role e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
