package api.type;

/**
 *   Create a @ location, COMMENT or POST location
 *
 *   <ul>
 *       <li>{@link .COMMENT} : comments</li>
 *       <li>{@link .POST} : Post</li>
 *   </ul>
 */
public enum MentionCreateType {
  COMMENT("COMMENT"),
  POST("POST"),
      /**
       * Returned by safeValueOf for null or unlisted raw values; it is neither COMMENT nor POST.
       */
      $UNKNOWN("$UNKNOWN")  ;
      
  public final String rawValue;
  
  MentionCreateType(String rawValue) {
        this.rawValue = rawValue;
      }
  
  public String rawValue() {
    return rawValue;
  }
  
  public static MentionCreateType safeValueOf(String rawValue) {
    for (MentionCreateType e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
