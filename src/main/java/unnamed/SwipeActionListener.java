/*
 * Per-holder checks on whether an item may be dragged, moved or swiped, plus selection and drop
 * callbacks and an isActive switch.
 */
package unnamed;

public interface SwipeActionListener {

    boolean canItemDrag(at currentHolder);

    boolean canItemMove(at currentHolder);

    boolean canItemSwipe(at currentHolder);

    void onItemDropped(at currentHolder);

    void onItemSelected(at currentHolder);

    boolean isActive();

}
