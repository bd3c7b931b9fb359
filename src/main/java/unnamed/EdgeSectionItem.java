/*
 * Wraps a message edge as a section entity whose view type comes from the public, changeable
 * itemType, which defaults to 1.
 */
package unnamed;

import api.MessageQuery;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

public class EdgeSectionItem extends SectionMultiEntity<MessageQuery.Edge> {
    public int itemType = 1;

    public EdgeSectionItem(MessageQuery.Edge data) {
        super(data);
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
