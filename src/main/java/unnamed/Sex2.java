package unnamed;

/**
 * Profile sex as the login payload carries it (server enum Sex).
 * $UNKNOWN takes any value this build does not know.
 */
public enum Sex2 {
  FEMALE("FEMALE"),
  MALE("MALE"),
  UNKNOWN("UNKNOWN"),
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  Sex2(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static Sex2 fromRawValue(String rawValue) {
    for (Sex2 e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
