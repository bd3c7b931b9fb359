/*
 * Mutable int value behind CounterHolder, with plain getter and setter.
 */
package unnamed;

public class IntHolder implements CounterHolder {
    public int size;


    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
