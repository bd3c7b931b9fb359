/*
 * Sums values and counts them, halving both at Integer.MAX_VALUE so the count cannot overflow.
 */
package unnamed;

public class RunningSum {
  public int count;
  public float sum;

  public void add(float value) {
    sum += value;
    ++count;
    if (count == Integer.MAX_VALUE) {
      sum /= 2;
      count /= 2;
    }
  }
}
