/*
 * Enumerates message sub-types by their string codes; each constant holds its code in rawValue,
 * and safeValueOf turns a received code back into a constant.
 */
package api.type;

public enum MessageSubType {
  /**
   * 特定 IM 频道里被邀请事件
   */
  IM_GROUP_EVENT_INVITE("IM_GROUP_EVENT_INVITE"),
  SYSTEM_NOTICE_ADMIN_BONUS("SYSTEM_NOTICE_ADMIN_BONUS"),
  /**
   * 被关注
   */
  SYSTEM_NOTICE_FOLLOW("SYSTEM_NOTICE_FOLLOW"),
  SYSTEM_NOTICE_HELMET("SYSTEM_NOTICE_HELMET"),
  /**
   * 站内私信
   */
  SYSTEM_NOTICE_MESSAGE("SYSTEM_NOTICE_MESSAGE"),
  /**
   * 被取关
   */
  SYSTEM_NOTICE_UNFOLLOW("SYSTEM_NOTICE_UNFOLLOW"),
  /**
   * 警告
   */
  SYSTEM_NOTICE_WARNING("SYSTEM_NOTICE_WARNING"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  MessageSubType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Compares codes case-sensitively with equals in declaration order; a null or unknown code, such
   * as "system_notice_follow" in lower case, matches nothing and yields $UNKNOWN.
   */
  public static MessageSubType safeValueOf(String rawValue) {
    for (MessageSubType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
