/*
 * Declares one no-argument initialize hook that implementers use for setup.
 */
package unnamed;

public interface Initializable {
    void initialize();
}
