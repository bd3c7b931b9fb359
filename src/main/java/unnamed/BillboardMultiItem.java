package unnamed;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

/**
 * A billboard row in BillboardAdapter's list; every row has item type 0 (the only type the
 * adapter registers).
 */
public class BillboardMultiItem extends SectionMultiEntity<BillboardItemData> {
    public final Object owner;

    public BillboardMultiItem(Object owner, BillboardItemData data) {
        super(data);
        this.owner = owner;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
