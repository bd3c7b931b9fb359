/*
 * Rarity levels for achievements, each holding the exact string the API uses, with $UNKNOWN as the
 * fallback for strings not listed.
 */
package api.type;

/**
 * アチーブメント達成確率
 */
public enum AchievementRarity {
  COMMON("COMMON"),

  EPIC("EPIC"),

  LEGEND("LEGEND"),

  LIMIT("LIMIT"),

  PRECIOUS("PRECIOUS"),

  RARE("RARE"),

  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  AchievementRarity(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * A null or unlisted string yields $UNKNOWN, not an exception.
   */
  public static AchievementRarity safeValueOf(String rawValue) {
    for (AchievementRarity enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
