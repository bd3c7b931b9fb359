package api.type;

/**
 *   The types of the app user who can @ are as follows: RECENT_MENTION, the search box defaults to the list displayed in the people you recently @, FOLLOW, all the users you are following
 *
 *   <ul>
 *       <li>{@link .FOLLOW} : Followed</li>
 *       <li>{@link .RECENT_MENTION} : Recent @</li>
 *   </ul>
 */
public enum MentionListType {
  FOLLOW("FOLLOW"),
  RECENT_MENTION("RECENT_MENTION"),
      /**
       * Fallback for unknown list types. It is neither the followed list nor the recent-mention
       * list.
       */
      $UNKNOWN("$UNKNOWN")  ;
      
  public final String rawValue;
  
  MentionListType(String rawValue) {
        this.rawValue = rawValue;
      }
  
  public String rawValue() {
    return rawValue;
  }
  
  /**
   * Exact, case-sensitive raw-value match; null also yields $UNKNOWN.
   */
  public static MentionListType safeValueOf(String rawValue) {
    for (MentionListType e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
