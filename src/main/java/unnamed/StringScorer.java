/*
 * Contract with two int-valued comparisons of a pair of strings: similarity and difference.
 */
package unnamed;

public interface StringScorer {
    int similarity(String s1, String s2);
    int difference(String s1, String s2);
}
