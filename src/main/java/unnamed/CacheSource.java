/*
 * Enum of three constants, SOURCE, TRANSFORMED and NONE, with no fields or methods.
 */
package unnamed;

public enum CacheSource {
    SOURCE,
    TRANSFORMED,
    NONE
}
