package api.type;

/**
 *   人状态
 *
 *   <ul>
 *       <li>{@link .CANDIDATE} : 候选人</li>
 *       <li>{@link .INVITED} : People who have been invited</li>
 *       <li>{@link .NORMAL} : people who successfully joined</li>
 *   </ul>
 */
public enum ImGroupMemberStatus {
  CANDIDATE("CANDIDATE"),
  /**
   * This is a separate constant from ImGroupInviteStatus.INVITED. The two enums share the raw
   * value but are not interchangeable.
   */
  INVITED("INVITED"),
  NORMAL("NORMAL"),
      $UNKNOWN("$UNKNOWN")  ;
      
  public final String rawValue;
  
  ImGroupMemberStatus(String rawValue) {
        this.rawValue = rawValue;
      }
  
  public String rawValue() {
    return rawValue;
  }
  
  /**
   * Unknown or null input returns $UNKNOWN.
   */
  public static ImGroupMemberStatus safeValueOf(String rawValue) {
    for (ImGroupMemberStatus e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
