/*
 * Two orientation values, horizontal and vertical, with no extra state.
 */
package unnamed;

public enum Orientation {
  HORIZONTAL,
  VERTICAL;

  Orientation() {
  }
}
