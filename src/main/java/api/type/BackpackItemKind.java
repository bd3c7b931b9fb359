/*
 * Kinds of backpack item, each tied to its API string, with safeValueOf mapping unknown strings,
 * and null, to $UNKNOWN instead of throwing.
 */
package api.type;

/**
 * バックパックのITEMの種別
 */
public enum BackpackItemKind {
  BIRTHDAY_2019_LOTTERY_TICKET("BIRTHDAY_2019_LOTTERY_TICKET"),

  BIRTHDAY_2019_TICKET("BIRTHDAY_2019_TICKET"),

  /**
   * 仕事系スクラッチカード
   */
  JOB_SCRATCH_CARD("JOB_SCRATCH_CARD"),

  RENAMING_CARD("RENAMING_CARD"),

  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  BackpackItemKind(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matching is exact and case-sensitive, so "renaming_card" also yields $UNKNOWN.
   */
  public static BackpackItemKind safeValueOf(String rawValue) {
    for (BackpackItemKind enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
