package api.type;

/**
 *   Icons setting
 *
 *   <ul>
 *       <li>{@link .BABY} : Baby</li>
 *       <li>{@link .BUBBLE_CHU} : BUBBLE_CHU</li>
 *       <li>{@link .M77} : M77</li>
 *   </ul>
 */
public enum IconSetting {
  BABY("BABY"),
  BUBBLE_CHU("BUBBLE_CHU"),
  M77("M77"),
      /**
       * Returned by safeValueOf for any unlisted icon name, including null, instead of an
       * exception.
       */
      $UNKNOWN("$UNKNOWN")  ;
      
  public final String rawValue;
  
  IconSetting(String rawValue) {
        this.rawValue = rawValue;
      }
  
  public String rawValue() {
    return rawValue;
  }
  
  public static IconSetting safeValueOf(String rawValue) {
    for (IconSetting e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
