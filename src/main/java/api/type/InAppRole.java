package api.type;

/**
 *   In-app user role: ADMIN/OPS/VIP/USER
 *
 *   <ul>
 *       <li>{@link .ADMIN} : system administrator</li>
 *       <li>{@link .OPS} : Operations</li>
 *       <li>{@link .USER} : Ordinary user (non-VIP)</li>
 *       <li>{@link .VIP} : Paid user</li>
 *   </ul>
 */
public enum InAppRole {
  ADMIN("ADMIN"),
  OPS("OPS"),
  USER("USER"),
  VIP("VIP"),
      /**
       * Fallback for roles not listed here. It is not USER, so role checks should handle it
       * separately.
       */
      $UNKNOWN("$UNKNOWN")  ;
      
  public final String rawValue;
  
  InAppRole(String rawValue) {
        this.rawValue = rawValue;
      }
  
  public String rawValue() {
    return rawValue;
  }
  
  public static InAppRole safeValueOf(String rawValue) {
    for (InAppRole e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
