package api.type;

/**
 *   POST DisplayType, TEXT_ONLY, ONE_VERTICAL_IMAGE, ONE_HORIZONTAL_IMAGE, ONE_SQUARE_IMAGE, TWO_IMAGE, THREE_IMAGE, FOUR_IMAGE, ONE_VERTICAL_VIDEO, ONE_HORIZONTAL_VIDEO,MORE_IMAGES
 *
 *   <ul>
 *       <li>{@link .FOUR_IMAGE} : Four images</li>
 *       <li>{@link .MORE_IMAGES} : Five or more images</li>
 *       <li>{@link .ONE_HORIZONTAL_IMAGE} : A horizontal image</li>
 *       <li>{@link .ONE_HORIZONTAL_VIDEO} : Horizontal video</li>
 *       <li>{@link .ONE_SQUARE_IMAGE} : square photo</li>
 *       <li>{@link .ONE_VERTICAL_IMAGE} : vertical image</li>
 *       <li>{@link .ONE_VERTICAL_VIDEO} : Vertical video</li>
 *       <li>{@link .TEXT_ONLY} : text only</li>
 *       <li>{@link .THREE_IMAGE} : Three images</li>
 *       <li>{@link .TWO_IMAGE} : two images</li>
 *   </ul>
 */
public enum DisplayType {
  /**
   * Constants are in alphabetical order, not by image count, so ordinal() says nothing about how
   * many images a post has.
   */
  FOUR_IMAGE("FOUR_IMAGE"),
  MORE_IMAGES("MORE_IMAGES"),
  ONE_HORIZONTAL_IMAGE("ONE_HORIZONTAL_IMAGE"),
  ONE_HORIZONTAL_VIDEO("ONE_HORIZONTAL_VIDEO"),
  ONE_SQUARE_IMAGE("ONE_SQUARE_IMAGE"),
  ONE_VERTICAL_IMAGE("ONE_VERTICAL_IMAGE"),
  ONE_VERTICAL_VIDEO("ONE_VERTICAL_VIDEO"),
  TEXT_ONLY("TEXT_ONLY"),
  THREE_IMAGE("THREE_IMAGE"),
  TWO_IMAGE("TWO_IMAGE"),
      $UNKNOWN("$UNKNOWN")  ;
      
  public final String rawValue;
  
  DisplayType(String rawValue) {
        this.rawValue = rawValue;
      }
  
  public String rawValue() {
    return rawValue;
  }
  
  /**
   * Null, unknown or differently cased input returns $UNKNOWN rather than throwing, so a new
   * server display type does not break parsing.
   */
  public static DisplayType safeValueOf(String rawValue) {
    for (DisplayType e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
