package unnamed;

/**
 * In-app sex as the login payload carries it (server enum InAppSex).
 * $UNKNOWN takes any value this build does not know.
 */
public enum InAppSex2 {
  FEMALE("FEMALE"),
  MALE("MALE"),
  UNKNOWN("UNKNOWN"),
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  InAppSex2(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static InAppSex2 fromRawValue(String rawValue) {
    for (InAppSex2 e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
