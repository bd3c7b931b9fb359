/*
 * Ad placements mapped one-to-one to API strings; safeValueOf scans values() and returns $UNKNOWN
 * when nothing matches, null included.
 */
package api.type;

public enum AdPlacement {
  FEED("FEED"),

  LAUNCH_SCREEN("LAUNCH_SCREEN"),

  SPOTLIGHT("SPOTLIGHT"),

  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  AdPlacement(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static AdPlacement safeValueOf(String rawValue) {
    for (AdPlacement enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
