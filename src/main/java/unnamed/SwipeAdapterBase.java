/*
 * An abstract base whose constructor throws IllegalArgumentException when the adapter is null or
 * does not itself implement SwipeAdapterInterface.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;

public abstract class SwipeAdapterBase implements SwipeAdapterInterface {
    public SwipeAdapterBase(RecyclerView.Adapter adapter) {
        SwipeMode mode = SwipeMode.Single;
        new HashSet<>();
        new HashSet<>();
        // Null is tested first, so a null adapter gets the "can not be null" message rather than
        // the interface one.
        if (adapter == null) {
            throw new IllegalArgumentException("Adapter can not be null");
        }
        if (!(adapter instanceof SwipeAdapterInterface)) {
            throw new IllegalArgumentException("adapter should implement the SwipeAdapterInterface");
        }
    }
}
