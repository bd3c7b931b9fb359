package api.type;

/**
 *   ImGroupMember.status
 *
 *   <ul>
 *       <li>{@link .ACCEPTED} : 已加入</li>
 *       <li>{@link .EXPIRED} : expired</li>
 *       <li>{@link .IGNORED} : 已忽略</li>
 *       <li>{@link .INVITED} : 被邀请</li>
 *   </ul>
 */
public enum ImGroupInviteStatus {
  ACCEPTED("ACCEPTED"),
  EXPIRED("EXPIRED"),
  IGNORED("IGNORED"),
  INVITED("INVITED"),
      /**
       * Fallback for unknown statuses. It is distinct from EXPIRED, which is a real server value.
       */
      $UNKNOWN("$UNKNOWN")  ;
      
  public final String rawValue;
  
  ImGroupInviteStatus(String rawValue) {
        this.rawValue = rawValue;
      }
  
  public String rawValue() {
    return rawValue;
  }
  
  /**
   * Null or unlisted raw values give $UNKNOWN.
   */
  public static ImGroupInviteStatus safeValueOf(String rawValue) {
    for (ImGroupInviteStatus e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
