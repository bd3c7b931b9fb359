package unnamed;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

/**
 * A row of a followers/following list: the API edge (t), whether the signed-in user follows that
 * user, and whether it is the signed-in user.
 */
public class FollowItem extends SectionMultiEntity<Object> {
    public boolean followed;
    public boolean self;

    public FollowItem(Object edge) {
        super(edge);
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
