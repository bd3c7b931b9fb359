package api.type;

/**
 *   Group status
 *
 *   <ul>
 *       <li>{@link .CREATED} : Created</li>
 *       <li>{@link .INACTIVE} : Inactive</li>
 *       <li>{@link .NORMAL} : Normal use</li>
 *   </ul>
 */
public enum ImGroupStatus {
  CREATED("CREATED"),
  INACTIVE("INACTIVE"),
  NORMAL("NORMAL"),
      $UNKNOWN("$UNKNOWN")  ;
      
  public final String rawValue;
  
  ImGroupStatus(String rawValue) {
        this.rawValue = rawValue;
      }
  
  public String rawValue() {
    return rawValue;
  }
  
  /**
   * Null or unknown raw values map to $UNKNOWN rather than throwing.
   */
  public static ImGroupStatus safeValueOf(String rawValue) {
    for (ImGroupStatus e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
