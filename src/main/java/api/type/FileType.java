package api.type;

/**
 *   The type of uploaded file OTHER, AAC, JPG, LOG, MP3, MP4, PNG, TXT, WEB_P, HEIC, MOV, GIF
 *
 *   <ul>
 *       <li>{@link .AAC} : AAC</li>
 *       <li>{@link .GIF} : GIF</li>
 *       <li>{@link .HEIC} : HEIC</li>
 *       <li>{@link .JPG} : JPG</li>
 *       <li>{@link .LOG} : LOG</li>
 *       <li>{@link .MOV} : MOV</li>
 *       <li>{@link .MP3} : MP3</li>
 *       <li>{@link .MP4} : MP4</li>
 *       <li>{@link .OTHER} : OTHER</li>
 *       <li>{@link .PNG} : PNG</li>
 *       <li>{@link .TXT} : TXT</li>
 *       <li>{@link .WEB_P} : WEB_P</li>
 *   </ul>
 */
public enum FileType {
  AAC("AAC"),
  GIF("GIF"),
  HEIC("HEIC"),
  JPG("JPG"),
  LOG("LOG"),
  MOV("MOV"),
  MP3("MP3"),
  MP4("MP4"),
  OTHER("OTHER"),
  PNG("PNG"),
  TXT("TXT"),
  /**
   * The raw value is "WEB_P" with an underscore, so a server string "WEBP" would map to $UNKNOWN.
   */
  WEB_P("WEB_P"),
      $UNKNOWN("$UNKNOWN")  ;
      
  public final String rawValue;
  
  FileType(String rawValue) {
        this.rawValue = rawValue;
      }
  
  public String rawValue() {
    return rawValue;
  }
  
  /**
   * Linear scan over values(). Null or unknown names give $UNKNOWN and never an exception.
   */
  public static FileType safeValueOf(String rawValue) {
    for (FileType e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
