/*
 * Holds one public, replaceable StringScorer, which starts as a DefaultStringScorer.
 */
package unnamed;

public final class ServiceRegistry {

  public static StringScorer instance = new DefaultStringScorer();

  public static StringScorer getInstance() {
    return instance;
  }

}
