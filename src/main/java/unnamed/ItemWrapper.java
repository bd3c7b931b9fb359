package unnamed;

/** A list row holding the raw API object it shows (for the block list, a GetMutesQuery.Edge). */
public class ItemWrapper {
    public final Object t;

    public ItemWrapper(Object t) {
        this.t = t;
    }
}
