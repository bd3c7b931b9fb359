package api.type;

/**
 *   The type of the followed target, currently only supports APP_USER
 *
 *   <ul>
 *       <li>{@link .APP_USER} : application user</li>
 *   </ul>
 */
public enum FollowTargetType {
  APP_USER("APP_USER"),
      /**
       * Fallback for unrecognized server values; APP_USER is the only real target type.
       */
      $UNKNOWN("$UNKNOWN")  ;
      
  public final String rawValue;
  
  FollowTargetType(String rawValue) {
        this.rawValue = rawValue;
      }
  
  public String rawValue() {
    return rawValue;
  }
  
  /**
   * Null or unknown input returns $UNKNOWN.
   */
  public static FollowTargetType safeValueOf(String rawValue) {
    for (FollowTargetType e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
