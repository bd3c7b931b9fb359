package api.type;

/**
 *   History record type: FOLLOW, REACT_POST, REACT_COMMENT, CLAP_POST, CLAP_COMMENT, COMMENT_POST, REPLY_COMMENT
 *
 *   <ul>
 *       <li>{@link .CLAP_COMMENT} : Clap for a comment</li>
 *       <li>{@link .CLAP_POST} : Clap a post</li>
 *       <li>{@link .COMMENT_POST} : Comment on a post</li>
 *       <li>{@link .FOLLOW} : Follow operation</li>
 *       <li>{@link .REACT_COMMENT} : Reaction to a comment</li>
 *       <li>{@link .REACT_POST} : Reaction to a post</li>
 *       <li>{@link .REPLY_COMMENT} : Reply to a comment</li>
 *   </ul>
 */
public enum HistoryRecordType {
  CLAP_COMMENT("CLAP_COMMENT"),
  CLAP_POST("CLAP_POST"),
  COMMENT_POST("COMMENT_POST"),
  FOLLOW("FOLLOW"),
  REACT_COMMENT("REACT_COMMENT"),
  REACT_POST("REACT_POST"),
  REPLY_COMMENT("REPLY_COMMENT"),
      /**
       * Fallback for record types not listed here. Handle it separately so a new server type is
       * not treated as one of the known kinds.
       */
      $UNKNOWN("$UNKNOWN")  ;
      
  public final String rawValue;
  
  HistoryRecordType(String rawValue) {
        this.rawValue = rawValue;
      }
  
  public String rawValue() {
    return rawValue;
  }
  
  /**
   * Case-sensitive exact match; null input also yields $UNKNOWN.
   */
  public static HistoryRecordType safeValueOf(String rawValue) {
    for (HistoryRecordType e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
