package api.type;

/**
 *   Diary Label
 *
 *   <ul>
 *       <li>{@link .ACTIVITY} : outside events</li>
 *       <li>{@link .AT_HOME} : at home</li>
 *       <li>{@link .FILMING} : filming/interviews</li>
 *       <li>{@link .ON_THE_ROAD} : travel commutes</li>
 *       <li>{@link .VACATIONING} : vacation</li>
 *       <li>{@link .WORKING} : working</li>
 *   </ul>
 */
public enum DiaryLabel {
  ACTIVITY("ACTIVITY"),
  AT_HOME("AT_HOME"),
  FILMING("FILMING"),
  ON_THE_ROAD("ON_THE_ROAD"),
  VACATIONING("VACATIONING"),
  WORKING("WORKING"),
      /**
       * Fallback for values this client does not know; it is not one of the labels listed above.
       */
      $UNKNOWN("$UNKNOWN")  ;
      
  public final String rawValue;
  
  DiaryLabel(String rawValue) {
        this.rawValue = rawValue;
      }
  
  public String rawValue() {
    return rawValue;
  }
  
  /**
   * Matches the exact, case-sensitive raw value. Null or unlisted strings yield $UNKNOWN instead
   * of throwing as valueOf would.
   */
  public static DiaryLabel safeValueOf(String rawValue) {
    for (DiaryLabel e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
