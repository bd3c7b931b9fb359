/*
 * Exposes a list through IntRangeSource. The count is the list size, and a position outside 0 to
 * size minus one returns an empty string instead of throwing.
 */
package unnamed;

import java.util.List;

public class ListItemAdapter<T> implements IntRangeSource {
    public List<T> items;

    public ListItemAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        } else {
            return "";
        }
    }
}
