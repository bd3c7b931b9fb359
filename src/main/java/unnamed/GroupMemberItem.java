package unnamed;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

/**
 * A tile of the group-code screen's member grid: a member (exId, name, avatar), or the trailing
 * placeholder (no user) that stands for the members still to come.
 */
public class GroupMemberItem {
    public static final int TYPE_MEMBER = 1;
    public static final int TYPE_PLACEHOLDER = 2;

    /** For the placeholder: the member count changed since the last render. */
    public final boolean shouldAddRemainingSpaces;
    public final String userExId;
    public final String screenName;
    public final String avatarUrl;

    public GroupMemberItem(boolean shouldAddRemainingSpaces, String userExId, String screenName, String avatarUrl) {
        this.shouldAddRemainingSpaces = shouldAddRemainingSpaces;
        this.userExId = userExId;
        this.screenName = screenName;
        this.avatarUrl = avatarUrl;
    }

    public String getUserExId() {
        return userExId;
    }

    public boolean isPlaceholder() {
        return userExId == null;
    }

    /** The list entry for the grid adapter (GroupChatUserAdapter). */
    public static SectionMultiEntity<GroupMemberItem> toEntity(GroupMemberItem item) {
        return new SectionMultiEntity<GroupMemberItem>(item) {
            @Override
            public int getItemType() {
                return item.isPlaceholder() ? TYPE_PLACEHOLDER : TYPE_MEMBER;
            }
        };
    }
}
