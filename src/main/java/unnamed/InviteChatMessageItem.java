package unnamed;

import api.MessageQuery;
import api.type.ImGroupInviteStatus;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

/**
 * One group-chat invitation row: the message edge, and what the user did with it on this screen
 * (INVITED until accepted or ignored).
 */
public class InviteChatMessageItem extends SectionMultiEntity<MessageQuery.Edge> {
    public ImGroupInviteStatus inviteStatus = ImGroupInviteStatus.INVITED;

    public InviteChatMessageItem(MessageQuery.Edge edge) {
        super(edge);
    }

    /** The invitation (the ImGroupEvent) this message is about. */
    public MessageQuery.AsImGroupEvent getGroupEvent() {
        return (MessageQuery.AsImGroupEvent) t.node().source();
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
