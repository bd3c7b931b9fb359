/*
 * A callback contract that receives one map entry per visit call.
 */
package unnamed;

public interface EntryVisitor<K, V> {

    void visit(MapEntry<K, V> entry);
}
