/*
 * Holds three mutable int values behind plain getters and setters to satisfy CounterHolder; the
 * fields are also public, so callers can bypass the accessors.
 */
package unnamed;

public class CounterValues implements CounterHolder {
    public int firstValue;
    public int secondValue;
    public int thirdValue;

    public int getSecondValue() {
        return secondValue;
    }

    public int getThirdValue() {
        return thirdValue;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public void setSecondValue(int value) {
        secondValue = value;
    }

    public void setThirdValue(int value) {
        thirdValue = value;
    }

    public void setFirstValue(int value) {
        firstValue = value;
    }
}
