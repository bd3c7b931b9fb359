/*
 * Binds each invitation row from its MessageQuery node and from the item's group event and invite
 * status, and wires three clicks to an OnGroupInviteOperationListener set by the screen; the
 * listener gets the event's exId, and the accept and reject calls also get the row's index in the
 * data. The listener is read when the click happens, so setting it after binding still takes
 * effect.
 */
package com.solritro.m77.view.adapter;

import android.view.View;
import android.widget.ImageView;

import api.MessageQuery;
import api.type.ImGroupInviteStatus;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;

import unnamed.DateFormatter;
import unnamed.InviteChatMessageItem;

/**
 * Rows of group-chat invitations: inviter avatar, the invitation text and time, and Accept /
 * Ignore while the invitation is open (else its outcome).
 */
public class InviteChatMessageAdapter extends BaseSectionMultiItemQuickAdapter<InviteChatMessageItem, BaseViewHolder> {

    public interface OnGroupInviteOperationListener {
        void onItemClick(String groupEventExId);

        void onReject(String groupEventExId, int position);

        void onAccept(String groupEventExId, int position);
    }

    public OnGroupInviteOperationListener listener;

    public InviteChatMessageAdapter() {
        super(0, null);
        addItemType(1, R.layout.item_invite_chat_message);
    }

    public void setOnGroupInviteOperationListener(OnGroupInviteOperationListener listener) {
        this.listener = listener;
    }

    @Override
    public void convertHead(BaseViewHolder helper, InviteChatMessageItem item) {
    }

    @Override
    public void convert(BaseViewHolder helper, InviteChatMessageItem item) {
        MessageQuery.Node node = item.t.node();
        String groupEventExId = item.getGroupEvent().exId();
        helper.setText(R.id.tvContent, node.message());
        helper.setText(R.id.tvDate, DateFormatter.formatTime(node.createdAt()));
        ImageView ivHead = helper.getView(R.id.ivHead);
        if (node.sender() != null && node.sender().profilePicture() != null) {
            Glide.with(ivHead.getContext()).load(node.sender().profilePicture().thumbnailUrl()).into(ivHead);
        } else {
            // Clearing stops a recycled row from showing another inviter's picture.
            Glide.with(ivHead.getContext()).clear(ivHead);
        }
        // Only INVITED counts as open: the two buttons show and the status text hides; for any
        // other status it is the reverse.
        boolean open = item.inviteStatus == ImGroupInviteStatus.INVITED;
        helper.getView(R.id.tvAccept).setVisibility(open ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tvReject).setVisibility(open ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tvStatus).setVisibility(open ? View.GONE : View.VISIBLE);
        // Set even while hidden; ACCEPTED gets the accepted text and every other status the
        // ignored one.
        helper.setText(R.id.tvStatus, item.inviteStatus == ImGroupInviteStatus.ACCEPTED ? "已接受" : "已忽略");
        // Taken once at bind time and captured by both listeners; subtracting the header count
        // turns the adapter position into a data index, so with one header, position 3 gives 2.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        helper.getView(R.id.tvAccept).setOnClickListener(v -> {
            if (listener != null) listener.onAccept(groupEventExId, position);
        });
        helper.getView(R.id.tvReject).setOnClickListener(v -> {
            if (listener != null) listener.onReject(groupEventExId, position);
        });
        helper.itemView.setOnClickListener((View v) -> {
            if (listener != null) listener.onItemClick(groupEventExId);
        });
    }
}
