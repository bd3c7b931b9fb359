package unnamed;

import api.UserReactionAggQuery;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

/**
 * A row of the who-reacted list: one user's reaction (t is the UserReactionAggQuery edge).
 */
public class ReactionUserItem extends SectionMultiEntity<Object> {
    public ReactionUserItem(UserReactionAggQuery.Edge edge) {
        super(edge);
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
