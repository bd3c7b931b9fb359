/*
 * Component kinds paired with their API strings; safeValueOf returns the constant whose string
 * matches exactly, else $UNKNOWN.
 */
package api.type;

public enum Component {
  /**
   * 日記
   */
  DIARY("DIARY"),

  /**
   * フィード
   */
  FEED("FEED"),

  /**
   * ログ
   */
  LOG("LOG"),

  /**
   * 統計
   */
  STATISTICS("STATISTICS"),

  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  Component(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Null never matches, since equals(null) is false, so it also gives $UNKNOWN.
   */
  public static Component safeValueOf(String rawValue) {
    for (Component enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
