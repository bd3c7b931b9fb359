package unnamed;

/**
 * Media services named in the login configuration (server enum SupportedMediaService).
 * $UNKNOWN takes any value this build does not know.
 */
public enum MediaServiceKind {
  ALIYUN("ALIYUN"),
  QINIU("QINIU"),
  SOLRITRO("SOLRITRO"),
  $UNKNOWN("$UNKNOWN");

  public final String rawValue;

  MediaServiceKind(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static MediaServiceKind fromRawValue(String rawValue) {
    for (MediaServiceKind e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
