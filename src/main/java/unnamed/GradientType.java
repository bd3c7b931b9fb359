/*
 * Two gradient kinds, linear and radial, with no extra data.
 */
package unnamed;

public enum GradientType {
  LINEAR,
  RADIAL
}
