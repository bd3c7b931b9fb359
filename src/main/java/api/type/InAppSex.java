package api.type;

/**
 *   Gender options for in-app users
 *
 *   <ul>
 *       <li>{@link .FEMALE} : female</li>
 *       <li>{@link .MALE} : male</li>
 *       <li>{@link .UNKNOWN} : Not filled</li>
 *   </ul>
 */
public enum InAppSex {
  FEMALE("FEMALE"),
  MALE("MALE"),
  /**
   * UNKNOWN is a real server value meaning "not filled". $UNKNOWN below is only the fallback for
   * unrecognized strings.
   */
  UNKNOWN("UNKNOWN"),
      $UNKNOWN("$UNKNOWN")  ;
      
  public final String rawValue;
  
  InAppSex(String rawValue) {
        this.rawValue = rawValue;
      }
  
  public String rawValue() {
    return rawValue;
  }
  
  public static InAppSex safeValueOf(String rawValue) {
    for (InAppSex e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
